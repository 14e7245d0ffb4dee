/*
 * Single English name, embedded into CustomVoiceEntity as column en.
 */
package ai.cover.song.voicify.domain.entities

data class NameEntity(
    val en: String
)
