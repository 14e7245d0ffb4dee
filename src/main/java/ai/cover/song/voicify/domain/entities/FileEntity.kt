package ai.cover.song.voicify.domain.entities

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pairs an id with a content Uri; the Uri is stored as text through UriConverter.
 */
@Entity(tableName = "files")
data class FileEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val fileId: String,
    val file: Uri
)
