/*
 * Holds the main screen's tab labels and two boolean on/off flags.
 */
package ai.cover.song.voicify.ui.presentation.main

data class MainUiState(
    val tabBarItems: List<String>,
    val isDiscordEnabled: Boolean,
    val isRedditEnabled: Boolean
)
