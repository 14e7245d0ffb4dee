/*
 * Pairs a name with a slag string; neither field has a default.
 */
package ai.cover.song.voicify.data.source.model.cover_creation

data class VoiceTag(
    val name: String,
    val slag: String,
)
