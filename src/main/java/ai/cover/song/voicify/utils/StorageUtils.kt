/*
 * Helpers that create a timestamped JPEG temp file, download a Firebase Storage object into memory
 * as a suspending call, and copy content Uris into the app's private files directory. The download
 * adapts the Task callback to a coroutine, so callers either get the bytes or have the failure
 * thrown at the call site.
 */
package ai.cover.song.voicify.utils

import android.content.Context
import android.net.Uri
import android.os.Environment

import com.google.firebase.storage.StorageReference

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object StorageUtils {
    @Throws(IOException::class)
    fun Context.createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // May be null when external storage is unavailable, in which case createTempFile falls
        // back to the system temp directory.
        val storageDir: File? =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a unique part between prefix and suffix, so two calls within the
        // same second still get distinct files.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Caps the download at 1000_000_000 bytes; a larger object fails the task and reaches the
     * caller as an exception.
     */
    suspend fun getFileByteArrayFromFirebaseStorage(
        storageReference: StorageReference, location: String,
    ): ByteArray =
        suspendCoroutine { cont ->
            storageReference.child(location).getBytes(1000_000_000)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        cont.resume(task.result)
                    } else {
                        // Callers receive the task's own failure; a cancelled task has none.
                        cont.resumeWithException(task.exception ?: Exception())
                    }
                }
        }

    @Throws(FileNotFoundException::class)
    fun Context.saveImageLocally(
        fileName: String,
        uri: Uri,
    ): Uri {
        // An existing file with the same name is overwritten.
        val file = File(filesDir, "$fileName.png")

        // If the resolver returns no stream, nothing is copied but the Uri is still returned.
        contentResolver.openInputStream(uri)?.use { ins ->
            file.outputStream().use { out ->
                ins.copyTo(out)
            }
        }

        return Uri.fromFile(file)
    }

    @Throws(FileNotFoundException::class)
    fun Context.saveAnimationLocally(
        fileName: String,
        uri: Uri,
    ): Uri {
        // Same copy as saveImageLocally, only with a .json extension.
        val file = File(filesDir, "$fileName.json")

        contentResolver.openInputStream(uri)?.use { ins ->
            file.outputStream().use { out ->
                ins.copyTo(out)
            }
        }

        return Uri.fromFile(file)
    }
}
