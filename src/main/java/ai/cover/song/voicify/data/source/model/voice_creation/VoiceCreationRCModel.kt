/*
 * Bundles a billing strategy string, file upload and voice record flags (both off by default), and
 * per-language creation items.
 */
package ai.cover.song.voicify.data.source.model.voice_creation

import androidx.annotation.Keep

@Keep
data class VoiceCreationRCModel(
    val billingStrategy: String = "",
    val isFileUpload: Boolean = false,
    val isVoiceRecord: Boolean = false,
    val items: List<VoiceCreationItem> = emptyList()
)
