/*
 * Makes timestamped picture files in the app's external pictures folder and downloads Firebase
 * Storage objects as bytes, turning the callback task into a suspend call.
 */
package ai.cover.song.voicify.data.utils

import android.content.Context
import android.os.Environment
import com.google.firebase.storage.StorageReference
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object StorageUtils {

    @Throws(IOException::class)
    fun Context.createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part after the prefix, so two calls within one second still
        // get distinct names; a null folder falls back to the system temp directory.
        return File.createTempFile("JPEG_${timeStamp}_",".jpg",storageDir)
    }

    suspend fun getFileByteArrayFromFirebaseStorage(storageReference: StorageReference, location:String):ByteArray{
        return suspendCoroutine<ByteArray> { continuation ->
            storageReference.child(location).getBytes(1000 * 1000*1000).addOnCompleteListener {
                if (it.isSuccessful){
                    continuation.resume(it.result)
                }else{
                    // Callers receive the task's own failure; a cancelled task has none.
                    continuation.resumeWithException(it.exception ?: Exception())
                }
            }

        }
    }

}
