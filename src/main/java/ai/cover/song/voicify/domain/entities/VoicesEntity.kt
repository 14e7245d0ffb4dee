package ai.cover.song.voicify.domain.entities

/**
 * Equality and copy cover all five fields, including the tags list.
 */
data class VoicesEntity(
    val id: String,
    val name: NameEntity,
    val thumbnail: String,
    val type: String,
    val tags: List<String>
)
