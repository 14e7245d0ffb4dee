/*
 * Exports finished covers and lists the share targets that can be used. saveVideoToGallery runs on
 * the io dispatcher: it builds MediaStore metadata, opens the source, inserts a row and copies the
 * bytes into it, and returns false when the source stream, the new row or the output stream cannot
 * be obtained. getOnlyInstalledApplications keeps the ShareOptions whose package the
 * PackageManager can find.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.domain.repository.ExportRepository
import ai.cover.song.voicify.utils.enums.ShareOptions

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.withContext

class ExportRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val coroutineDispatchers: CoroutineDispatchersProvider
) : ExportRepository {

    /**
     * Copies the video into the shared Movies collection; a source that can't be opened throws
     * FileNotFoundException.
     */
    override suspend fun saveVideoToGallery(videoUri: Uri): Boolean = withContext(coroutineDispatchers.io) {
        val resolver = context.contentResolver
        // The millisecond timestamp keeps names apart, as in cover_<millis>.mp4, unless two saves
        // start in the same millisecond.
        val name = "cover_${System.currentTimeMillis()}.mp4"
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // From API 29 the file is placed by relative path and marked pending, which hides it
            // from other apps until the copy is done; older releases need an absolute path under
            // the public Movies folder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                put(MediaStore.Video.Media.IS_PENDING, 1)
            } else {
                @Suppress("DEPRECATION")
                val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                // mkdirs returns false when the folder already exists too, so its result is not
                // checked.
                movies.mkdirs()
                put(MediaStore.Video.Media.DATA, File(movies, name).absolutePath)
            }
        }
        // The source is opened before any row is inserted, so a source that yields a null stream
        // leaves no empty entry in the gallery.
        val input = resolver.openInputStream(videoUri) ?: return@withContext false
        input.use { source ->
            val target = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                ?: return@withContext false
            resolver.openOutputStream(target)?.use { source.copyTo(it) } ?: return@withContext false
            // Clearing IS_PENDING only after the copy is what makes the finished file visible to
            // other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val published = ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }
                resolver.update(target, published, null, null)
            }
        }
        true
    }

    /**
     * The result keeps the order in which ShareOptions declares its entries; an empty list means
     * none of the targets is installed.
     */
    override fun getOnlyInstalledApplications(): List<ShareOptions> =
        ShareOptions.entries.filter { isInstalled(it.packageName) }

    /**
     * Flag 0 asks only for basic package info; NameNotFoundException is the only sign that the
     * package is not installed.
     */
    private fun isInstalled(packageName: String) = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
