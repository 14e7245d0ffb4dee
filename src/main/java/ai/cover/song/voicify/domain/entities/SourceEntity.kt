/*
 * Holds a source's author, thumbnail and title as plain strings.
 */
package ai.cover.song.voicify.domain.entities

data class SourceEntity(
    val author: String,
    val thumbnail: String,
    val title: String
)
