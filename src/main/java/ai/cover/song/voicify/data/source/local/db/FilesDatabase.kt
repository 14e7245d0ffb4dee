package ai.cover.song.voicify.data.source.local.db

import ai.cover.song.voicify.data.source.local.dao.FilesDao
import ai.cover.song.voicify.domain.entities.FileEntity
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * With no type converters, FileEntity can hold only types Room stores natively.
 */
@Database(entities = [FileEntity::class], version = 1)
abstract class FilesDatabase : RoomDatabase() {
    abstract fun filesDao(): FilesDao

}
