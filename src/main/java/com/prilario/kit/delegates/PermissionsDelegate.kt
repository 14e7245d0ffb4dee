/*
 * Runs a gallery action only after write-storage permission is granted. A fragment first registers
 * a permission launcher, and requestGalleryPermissions then either runs the action at once or
 * stores it and launches the system request. The result callback runs the stored action only when
 * every requested permission was granted, and always clears it.
 */
package com.prilario.kit.delegates

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

interface IPermissionsDelegate {
    /** Call while the fragment is being created (setupUi at the latest). */
    fun observePermissionsResults(fragment: Fragment)

    /** Runs onContinue once storage may be written (at once if it already may). */
    fun requestGalleryPermissions(onContinue: () -> Unit)
}

class PermissionsDelegate : IPermissionsDelegate {

    /**
     * Both lateinit fields are set by observePermissionsResults; calling requestGalleryPermissions
     * before it throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment
    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    private var onContinue: (() -> Unit)? = null

    override fun observePermissionsResults(fragment: Fragment) {
        this.fragment = fragment
        launcher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            // A refusal drops the pending action.
            if (results.isNotEmpty() && results.values.all { it }) onContinue?.invoke()
            // Cleared after every result, so a later request never runs an earlier stored action.
            // An empty result map counts as a refusal.
            onContinue = null
        }
    }

    override fun requestGalleryPermissions(onContinue: () -> Unit) {
        // all over a one-element array: when WRITE_EXTERNAL_STORAGE is already granted this is
        // true, and onContinue runs directly without the launcher.
        val granted = GALLERY_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            onContinue()
        } else {
            // Only the latest pending action is kept; a second request before the result replaces
            // the first action.
            this.onContinue = onContinue
            launcher.launch(GALLERY_PERMISSIONS)
        }
    }

    private companion object {
        val GALLERY_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
