/*
 * Wraps a single nullable en string, read from the matching JSON key.
 */
package ai.cover.song.voicify.data.source.network.responses.custom_voice_response

data class Name(
    val en: String?=null
)
