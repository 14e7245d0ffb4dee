/*
 * Resolves storage paths to local content uris, downloading the bytes from a Firebase
 * StorageReference only when the files table has no row for the path's id. A path becomes its id
 * by turning every slash into a dash, and that id names the saved file and its database row.
 * Videos are fetched one at a time on the io dispatcher. Images are fetched concurrently: cached
 * ones reach the callback at once, and downloaded ones reach it after all downloads finish.
 */
package ai.cover.song.voicify.utils.helpers

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.data.source.local.db.FilesDatabase
import ai.cover.song.voicify.domain.entities.FileEntity
import ai.cover.song.voicify.utils.StorageUtils
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.google.firebase.storage.StorageReference
import com.prilario.kit.utils.StorageUtils as KitStorageUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class FirebaseHelper @Inject constructor(
    val context: Context,
    filesDatabase: FilesDatabase,
    private val storageReference: StorageReference,
    private val coroutineDispatchers: CoroutineDispatchersProvider
) {

    private val filesDao = filesDatabase.filesDao()

    suspend fun retrieveVideoFromPath(videoPath: String): Uri =
        withContext(coroutineDispatchers.io) {
            // For example, "videos/a/b.mp4" becomes "videos-a-b.mp4", a flat name that can serve
            // as a file name and a row key.
            val videoId = videoPath.replace("/", "-")
            // A stored row short-circuits the download and returns the uri saved earlier, even if
            // that uri is Uri.EMPTY.
            if (filesDao.fileExists(videoId)) filesDao.getFile(videoId).file else {
                val videoByteArray =
                    StorageUtils.getFileByteArrayFromFirebaseStorage(storageReference, videoPath)
                var videoUri: Uri

                // A failed private write does not stop the method; the row is first inserted with
                // Uri.EMPTY instead.
                try {
                    context.openFileOutput(videoId, Context.MODE_PRIVATE)
                        .use { it.write(videoByteArray) }
                    videoUri = KitStorageUtils.getFileUri(context, videoId)
                } catch (e: Exception) {
                    videoUri = Uri.EMPTY
                }

                filesDao.insertFiles(listOf(FileEntity(videoId, videoUri)))

                // The cache copy is written whether or not the private write succeeded, and its
                // FileProvider uri is both the second row inserted and the value returned.
                val videoFile = writeByteArrayToFile(videoByteArray, videoId)
                videoUri = FileProvider.getUriForFile(
                    context,
                    "ai.cover.song.voicify.provider", videoFile
                )
                with(filesDao) { insertFiles(listOf(FileEntity(videoId, videoUri))) }
                videoUri
            }
        }

    private fun writeByteArrayToFile(videoByteArray: ByteArray, videoId: String): File {
        // Named by the video's id, so each video keeps its own cache file.
        val toRet =
            File(context.cacheDir, "videos").apply { mkdirs() }
                .let { File(it, videoId) }
        return toRet.apply { writeBytes(videoByteArray) }
    }

    suspend fun retrieveAllImagesFromPaths(
        images: List<String>,
        error: (Exception) -> Unit = {},
        file: suspend (Int, Uri) -> Unit
    ) =
        coroutineScope {
            val deferred = mutableListOf<Deferred<Pair<Int, Uri>>>()
            // Cached images call file inside this loop, before any download result, so the
            // callback order is not the order of the index.
            images.forEachIndexed { index, image ->
                val imageId = image.replace("/", "-")
                if (filesDao.fileExists(imageId)) {
                    file.invoke(index, filesDao.getFile(imageId).file)
                } else {
                    // Each download runs in its own child coroutine of this scope, so they overlap
                    // with each other.
                    deferred.add(async {
                        var imageUri: Uri
                        try {
                            context.openFileOutput(imageId, Context.MODE_PRIVATE)
                                .use {
                                    it.write(
                                        StorageUtils.getFileByteArrayFromFirebaseStorage(
                                            storageReference,
                                            image
                                        )
                                    )
                                }
                            imageUri = KitStorageUtils.getFileUri(context, imageId)
                        } catch (e: Exception) {
                            // Download or write failures go to error and fall back to an empty uri
                            error(e)
                            imageUri = Uri.EMPTY
                        }
                        // Only saved files are recorded, so a failed download is tried again on
                        // the next call.
                        if (imageUri != Uri.EMPTY) with(filesDao) { insertFiles(listOf(FileEntity(imageId, imageUri))) }
                        Pair(index, imageUri)
                    })
                }
            }
            // Results are delivered only after every pending download has finished, each with the
            // index it had in images, including failures as Uri.EMPTY.
            deferred.awaitAll().forEach { file.invoke(it.first, it.second) }
        }
}
