package ai.cover.song.voicify.domain.entities

import android.net.Uri

/**
 * This pairs an id with a content Uri and isn't a Room table.
 */
data class FileEntity(
    val fileId: String,
    val file: Uri
)
