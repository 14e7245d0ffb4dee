package com.prilario.kit.utils

import android.content.Context
import android.net.Uri
import java.io.File

object StorageUtils {
    /** The file Uri of the app-private file fileName, as Context.openFileOutput writes it. */
    fun getFileUri(context: Context, fileName: String): Uri = Uri.fromFile(File(context.filesDir, fileName))
}
