/*
 * Room table that Gson also parses; name adds column en and result adds eta and status unprefixed,
 * while isFeatured keeps its own column name despite the is_featured JSON key.
 */
package ai.cover.song.voicify.domain.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "custom_voices")
data class CustomVoiceEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "clip_image")
    @SerializedName("clip_image")
    val clipImage: String,
    @SerializedName("is_featured")
    val isFeatured: Boolean,
    @ColumnInfo(name = "is_premium")
    @SerializedName("is_premium")
    val isPremium: Boolean,
    @Embedded
    val name: NameEntity,
    @Embedded
    var result: CustomVoiceResultEntity,
    val thumbnail: String,
    val type: String,
    @ColumnInfo(name = "created_at")
    val createdAt: String = ""
)
