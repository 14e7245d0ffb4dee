/*
 * Holds cover-creation settings; all fields default to empty, so the class can be built without
 * arguments.
 */
package ai.cover.song.voicify.data.source.model.cover_creation

data class CoverCreationRCModel(
    val defaultYoutubeLink: String = "",
    val sequence: List<String>  = emptyList(),
    val voiceTags: List<VoiceTag> = emptyList()
)
