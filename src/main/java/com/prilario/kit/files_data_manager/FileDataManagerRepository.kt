/*
 * Resolves a relative path to a readable Uri by trying, in order, the app's bundled assets, the
 * app's files directory and finally a download from Firebase Storage into that directory.
 * fetchFile holds a per-path Mutex for the whole lookup, so concurrent requests for the same path
 * run one at a time, and a later one finds the file an earlier one stored. fetchInputStream opens
 * whatever Uri fetchFile returns through the given ContentResolver.
 */
package com.prilario.kit.files_data_manager

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageReference
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await

class FileDataManagerRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val storage: StorageReference
) {

    /**
     * One Mutex per path, created on first request and never removed; lookups for different paths
     * run in parallel.
     */
    private val locks = ConcurrentHashMap<String, Mutex>()

    /**
     * Returns null when no Uri is found, or when opening fails with anything other than
     * FileNotFoundException.
     */
    suspend fun fetchInputStream(contentResolver: ContentResolver, filePath: String): InputStream? {
        return fetchFile(filePath)?.let { uri ->
            try {
                contentResolver.openInputStream(uri)
            } catch (_: FileNotFoundException) {
                // An asset Uri names no real file, so opening it through the resolver fails and
                // the asset is read from AssetManager instead.
                context.assets?.open(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    suspend fun fetchFile(filePath: String): Uri? {
        val lock = locks.getOrPut(filePath) { Mutex() }
        // Suspends, without blocking a thread, until the lock is free
        lock.lock()
        return try {
            val parent = filePath.substringBeforeLast("/", "")
            // For "a/b.json" this gives parent "a" and name "b.json". A path without "/" yields
            // the assets root "" and the whole path as the name.
            val name = filePath.substringAfterLast("/")
            val assets = context.assets.list(parent)
            if (assets?.contains(name) == true) {
                Uri.parse("file:///android_asset/$filePath")
            } else {
                searchFileInDocuments(filePath)
            }
        } catch (_: IOException) {
            // An IOException from listing assets is treated like a missing asset; any other
            // failure yields null.
            searchFileInDocuments(filePath)
        } catch (_: Exception) {
            null
        } finally {
            // Unlocking in finally keeps a failed lookup from leaving the path locked for later
            // callers.
            lock.unlock()
        }
    }

    private suspend fun searchFileInDocuments(filePath: String): Uri? {
        val filesDir = context.filesDir
        val file = File(filesDir, filePath)
        return if (file.exists()) {
            Uri.fromFile(file)
        } else {
            downloadFileFromFirebase(filePath)
        }
    }

    /**
     * Makes up to three attempts; StorageException or IOException waits and retries, with waits of
     * 2000, 4000 and 8000 ms because the delay doubles before each wait, including after the last
     * failure. Any other exception returns null at once.
     */
    private suspend fun downloadFileFromFirebase(filePath: String): Uri? {
        val maxAttempts = 3
        var currentAttempt = 0
        var delay = 1000L

        val filesDir = context.filesDir
        val firebaseDirectory = File(filesDir, filePath.substringBeforeLast('/', ""))
        if (!firebaseDirectory.exists()) {
            firebaseDirectory.mkdirs()
        }
        val file = File(firebaseDirectory, filePath.substringAfterLast("/"))

        // Retry with exponential backoff on storage or I/O failures
        while (currentAttempt < maxAttempts) {
            try {
                file.parentFile?.let {
                    if (!it.exists()) {
                        file.parentFile?.mkdirs()
                    }
                }
                val remoteFile = storage.child(filePath)
                // getBytes holds the whole object in memory and fails if it exceeds the limit.
                val bytes = remoteFile.getBytes(MAX_DOWNLOAD_SIZE).await()
                writeByteArrayToFile(bytes, file)
                return Uri.fromFile(file)
            } catch (_: StorageException) {
            } catch (_: IOException) {
            } catch (e: Exception) {
                return null
            }
            currentAttempt++
            delay *= 2
            delay(delay)
        }

        return null
    }

    /**
     * Replaces any existing content; use closes the stream even when write throws.
     */
    private fun writeByteArrayToFile(data: ByteArray, destinationFile: File) {
        FileOutputStream(destinationFile).use { output ->
            output.write(data)
        }
    }

    companion object {
        private const val MAX_DOWNLOAD_SIZE: Long = 1_000_000_000L
    }
}
