/*
 * Holds one title string, defaulting to empty so the class builds without arguments.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

data class CustomTitles(
    val coverAiTrialsOneWeek: String = "",
)
