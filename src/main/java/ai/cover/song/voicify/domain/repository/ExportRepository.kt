/*
 * Declares saving a video Uri to the gallery and listing available share options.
 */
package ai.cover.song.voicify.domain.repository

import ai.cover.song.voicify.utils.enums.ShareOptions

import android.net.Uri

interface ExportRepository {
    suspend fun saveVideoToGallery(videoUri: Uri): Boolean
    fun getOnlyInstalledApplications(): List<ShareOptions>
}
