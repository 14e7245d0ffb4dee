/*
 * Holds an English display name, defaulting to empty; @Keep stops R8 from renaming it.
 */
package ai.cover.song.voicify.data.source.model.voice_creation

import androidx.annotation.Keep

@Keep
data class DisplayName(
    val en: String = ""
)
