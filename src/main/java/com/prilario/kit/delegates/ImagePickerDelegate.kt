package com.prilario.kit.delegates

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

interface IImagePickerDelegate {
    /** Call while the fragment is being created (setupUi at the latest). */
    fun observeSingleImageResults(fragment: Fragment)

    /** Lets the user pick one image from the device's content: onPicked gets it, else onCancel runs. */
    fun pickSingleImage(context: Context, onCancel: () -> Unit, onPicked: (Uri) -> Unit)
}

class ImagePickerDelegate : IImagePickerDelegate {

    private lateinit var launcher: ActivityResultLauncher<String>
    private var onCancel: (() -> Unit)? = null
    private var onPicked: ((Uri) -> Unit)? = null

    override fun observeSingleImageResults(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) onCancel?.invoke() else onPicked?.invoke(uri)
            onCancel = null
            onPicked = null
        }
    }

    /** context: the caller's; the picker is the system's own screen. */
    override fun pickSingleImage(context: Context, onCancel: () -> Unit, onPicked: (Uri) -> Unit) {
        this.onCancel = onCancel
        this.onPicked = onPicked
        launcher.launch("image/*")
    }
}
