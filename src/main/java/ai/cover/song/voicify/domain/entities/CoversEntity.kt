/*
 * Room row for a cover task keyed by task_id; result and source are embedded with prefixes, so
 * result's eta lands in column aieta, and later fields carry column defaults.
 */
package ai.cover.song.voicify.domain.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "covers")
data class CoversEntity(
    @PrimaryKey
    @ColumnInfo(name = "task_id")
    val id: String,
    @Embedded(prefix = "ai")
    var result: ResultEntity,
    @Embedded(prefix = "source")
    val source: SourceEntity,
    @ColumnInfo(defaultValue = "")
    val voiceId: String,
    @ColumnInfo(defaultValue = "0")
    var isUnlocked: Boolean=false,
    @ColumnInfo(name = "created_at", defaultValue = "")
    val createdAt: String = "",
    @ColumnInfo(defaultValue = "0")
    var isSelected: Boolean = false,

    )
