/*
 * Immutable snapshot of the voice recording screen: the chosen method, the language and phrase
 * lists, three flags that enable continuing, recording and uploading, and an optional billing
 * strategy.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method

import ai.cover.song.voicify.data.source.model.voice_creation.PhraseModel
import ai.cover.song.voicify.ui.presentation.voice_training.items.LanguageItem
import ai.cover.song.voicify.utils.enums.TrainingMethod

data class VoiceRecordingUiState(
    val selectedMethod: TrainingMethod,
    val languages: List<LanguageItem>,
    val phrases: List<PhraseModel>,
    val isContinueButtonEnabled: Boolean,
    val isVoiceRecordEnabled: Boolean,
    val isFileUploadEnabled: Boolean,
    val billingStrategy: String?
)
