/*
 * Tests the export repository under Robolectric: which share targets it offers, judged by
 * installed packages, and how it writes a video into MediaStore through the shadow content
 * resolver.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.utils.enums.ShareOptions
import android.app.Application
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportRepositoryImplTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Unconfined runs the repository's suspending work in the calling thread, here the runBlocking
     * one.
     */
    private val repository = ExportRepositoryImpl(app, CoroutineDispatchersProvider(Dispatchers.Unconfined))

    @Test
    fun onlyInstalledShareTargetsAreOffered() {
        listOf("com.whatsapp", "com.instagram.android").forEach {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
        }

        // WhatsApp is installed first, yet Instagram is listed first, so the order is the
        // repository's and not the install order.
        assertEquals(listOf(ShareOptions.INSTAGRAM, ShareOptions.WHATSAPP), repository.getOnlyInstalledApplications())
    }

    @Test
    fun videoIsCopiedIntoMediaStoreAndPublished() = runBlocking {
        val video = File(app.cacheDir, "cover.mp4").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val saved = ByteArrayOutputStream()
        val resolver = shadowOf(app.contentResolver)
        // Whatever is written to this Uri goes into saved, so the repository must write through
        // the Uri its insert returned.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), saved)

        assertTrue(repository.saveVideoToGallery(Uri.fromFile(video)))

        assertArrayEquals(video.readBytes(), saved.toByteArray())
        // Exactly one row is inserted, into the external video collection.
        val inserted = resolver.insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, inserted.uri)
        assertEquals("video/mp4", inserted.contentValues.getAsString(MediaStore.Video.Media.MIME_TYPE))
        // The single update sets IS_PENDING to 0, publishing the entry after the copy.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.Video.Media.IS_PENDING))
    }
}
