// Stand-in for Firebase Storage (not served by any registry here): called members only. The
// bucket is a folder on this machine, named by the system property voicify.storage.dir.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.io.File

class FirebaseStorage private constructor() {
    val reference = StorageReference(File(System.getProperty("voicify.storage.dir") ?: "stubs/storage"))

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseStorage()
    }
}

class StorageReference internal constructor(private val file: File) {
    fun child(pathString: String) = StorageReference(File(file, pathString))

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> =
        if (file.isFile && file.length() <= maxDownloadSizeBytes) Tasks.forResult(file.readBytes())
        else Tasks.forException(StorageException("No object of at most $maxDownloadSizeBytes bytes at $file"))
}

class StorageException(message: String) : FirebaseException(message)
