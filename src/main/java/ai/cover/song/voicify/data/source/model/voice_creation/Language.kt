/*
 * Describes a language by code, flag image reference and nested display name, all empty by
 * default.
 */
package ai.cover.song.voicify.data.source.model.voice_creation

import androidx.annotation.Keep

@Keep
data class Language(
    val code: String = "",
    val flagImageReference: String = "",
    val displayName: DisplayName = DisplayName()
)
