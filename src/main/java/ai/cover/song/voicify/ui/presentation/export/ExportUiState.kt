/*
 * Immutable snapshot of the export screen: video loading, its Uri and share link, unlock state,
 * and cost.
 */
package ai.cover.song.voicify.ui.presentation.export

import android.net.Uri

data class ExportUiState(
    val isVideoLoading: Boolean,
    val videoUri: Uri?,
    val videoShareUrl: String?,
    val isFullVideoUnlocked: Boolean,
    val fullVideoCost: Int
)
