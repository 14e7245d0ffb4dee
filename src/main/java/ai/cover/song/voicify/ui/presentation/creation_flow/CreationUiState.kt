/*
 * Screen state: balance may be null, tab labels, and an optional default YouTube URL.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

data class CreationUiState(
    val currentBalance: Int?,
    val tabBarItems: List<String>,
    val defaultYoutubeUrl: String?
)
