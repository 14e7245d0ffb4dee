/*
 * Screen state carrying one nullable billing strategy string.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.parents

data class VoiceTrainingUiState(
    val billingStrategy: String?
)
