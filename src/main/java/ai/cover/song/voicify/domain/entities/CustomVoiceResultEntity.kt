/*
 * Progress of a custom voice, embedded as plain eta and status columns.
 */
package ai.cover.song.voicify.domain.entities

data class CustomVoiceResultEntity(
    val eta: Int,
    val status: String
)
