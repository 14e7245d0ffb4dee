/*
 * Links one language to its phrase strings; with no arguments the phrase list is empty.
 */
package ai.cover.song.voicify.data.source.model.voice_creation

import androidx.annotation.Keep

@Keep
data class VoiceCreationItem(
    val language: Language = Language(),
    val phrases: List<String> = emptyList()
)
