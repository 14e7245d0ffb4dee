package ai.cover.song.voicify.domain.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Equality and copy cover all six fields, including the tags list.
 */
@Entity(tableName = "voices")
data class VoicesEntity(
    @PrimaryKey
    val id: String,
    val name: NameEntity,
    val thumbnail: String,
    val type: String,
    val tags: List<String>,
    @ColumnInfo(name = "created_at")
    val createdAt: String = ""
)
