/*
 * Records microphone audio into app-specific music storage and manages the saved clips.
 * startRecording creates a timestamped path and a MediaRecorder and keeps both in fields that
 * stopRecording reads, releases and clears, so the two are called as a pair. getAudioFiles lists
 * that folder's mp3 files, and the URI and deletion methods build on that list. All work runs on
 * the injected IO dispatcher.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.domain.repository.RecordingRepository
import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class RecordingRepositoryImpl
@Inject
constructor(
    @ApplicationContext private val ctx: Context,
    private val coroutineDispatchers: CoroutineDispatchersProvider,
) : RecordingRepository {
    private val prefix = "Banger__"
    // Null when no recording is in progress. startRecording sets it and stopRecording clears it.
    private var mediaRecorder: MediaRecorder? = null
    private var currentFilePath: String? = null

    private fun createRecorder(): MediaRecorder {
        // The constructor that takes a Context exists from API 31 (S). Older devices use the
        // no-argument one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(ctx)
        } else {
            MediaRecorder()
        }
    }

    override suspend fun startRecording() {
        withContext(coroutineDispatchers.io) {
            // With the prefix this gives names such as Banger___12345.mp3, with three underscores
            // before the millisecond timestamp.
            val fileName = "${prefix}_${System.currentTimeMillis()}.mp3"
            val dir = File(ctx.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "banger_custom_voices")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, fileName)
            currentFilePath = file.absolutePath

            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // then prepare() before start(). It is stored first, so stopRecording() releases it
            // even when prepare() or start() throws.
            createRecorder().also {
                mediaRecorder = it
            }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(currentFilePath)
                prepare()
                start()
            }
        }
    }

    override suspend fun stopRecording(): File? {
        return withContext(coroutineDispatchers.io) {
            // The path is read before the fields are cleared below, so the file can still be
            // returned or deleted.
            var audioFile = currentFilePath?.let { File(it) }
            mediaRecorder?.apply {
                try {
                    stop()
                } catch (e: RuntimeException) {
                    Timber.e(e)
                    audioFile?.delete()
                    audioFile = null
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // This runs after either catch, so the recorder is freed whether stop() succeeded
                // or not.
                release()
            }
            mediaRecorder = null
            currentFilePath = null
            audioFile
        }
    }

    override suspend fun getAudioFileUris(): List<Uri> {
        return withContext(coroutineDispatchers.io) {
            getAudioFiles().map {
                // getUriForFile throws if the file is not under a path configured for this
                // authority.
                FileProvider.getUriForFile(
                    ctx,
                    ctx.packageName + ".provider",
                    it,
                )
            }
        }
    }

    override suspend fun getAudioFiles(): List<File> {
        return withContext(coroutineDispatchers.io) {
            val dir = File(ctx.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "banger_custom_voices")
            // listFiles returns null when the folder is missing or unreadable, and that becomes an
            // empty list.
            dir.listFiles { file ->
                file.isFile && file.extension.lowercase(Locale.getDefault()) == "mp3"
            }?.toList() ?: emptyList()
        }
    }

    override suspend fun deleteAudioFile(file: File): Boolean {
        return withContext(coroutineDispatchers.io) {
            // A missing file yields false without any deletion attempt.
            file.exists() && file.delete()
        }
    }

    override suspend fun deleteAllAudioFiles(): Boolean {
        return withContext(coroutineDispatchers.io) {
            var success = true
            // Every file is attempted, even after a failed deletion
            getAudioFiles().forEach { file ->
                if (!deleteAudioFile(file)) {
                    success = false
                }
            }
            // This is true when there were no clips, since nothing failed.
            success
        }
    }
}
