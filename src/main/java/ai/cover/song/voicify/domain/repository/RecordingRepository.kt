/*
 * Declares suspending calls to record audio and to list, resolve and delete recorded files.
 */
package ai.cover.song.voicify.domain.repository

import android.net.Uri

import java.io.File

interface RecordingRepository {
    suspend fun startRecording()
    /**
     * Returns File?, so a stop can yield no file.
     */
    suspend fun stopRecording(): File?
    suspend fun getAudioFiles(): List<File>
    suspend fun getAudioFileUris(): List<Uri>
    suspend fun deleteAudioFile(file: File): Boolean
    suspend fun deleteAllAudioFiles(): Boolean
}
