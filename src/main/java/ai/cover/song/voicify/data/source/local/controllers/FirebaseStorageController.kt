/*
 * Downloads a file from Firebase Storage into app-private internal storage once and records it in
 * a local database. Later requests for the same path return that record instead of downloading
 * again. All lookups, downloads and inserts run on the IO dispatcher.
 */
package ai.cover.song.voicify.data.source.local.controllers

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.data.source.local.db.FilesDatabase
import ai.cover.song.voicify.domain.entities.FileEntity

import android.content.Context

import com.google.firebase.storage.StorageReference
import com.prilario.kit.utils.StorageUtils

import kotlin.io.use

import kotlinx.coroutines.withContext

class FirebaseStorageController(
    val context: Context,
    filesDatabase: FilesDatabase,
    private val storageReference: StorageReference,
    private val coroutineDispatchers: CoroutineDispatchersProvider
) {

    private val filesDao = filesDatabase.filesDao()

    suspend fun getImageFromPath(path: String): FileEntity? =
        withContext(coroutineDispatchers.io) {
            if (path.isBlank()) return@withContext null

            // Slashes become dashes because openFileOutput rejects names with path separators. For
            // example, images/a.png is stored as images-a.png.
            val filePath = path.replace("/", "-")
            // On a cache hit, the record keyed by the flattened name is returned without any
            // download.
            if (filesDao.fileExists(filePath)) return@withContext filesDao.getFile(filePath)

            val uri = try {
                //Writing file to internal storage
                context.openFileOutput(filePath, Context.MODE_PRIVATE).use { out ->
                    val bytes = ai.cover.song.voicify.data.utils.StorageUtils
                        .getFileByteArrayFromFirebaseStorage(storageReference, path)
                    out.write(bytes)
                }
                StorageUtils.getFileUri(context, filePath)
            } catch (e: Exception) {
                // A failure returns null and stores no record, so a later call downloads again.
                return@withContext null
            }
            // The record is inserted only after the write and the URI lookup have both succeeded.
            FileEntity(filePath, uri).also { filesDao.insertFile(it) }
        }


}
