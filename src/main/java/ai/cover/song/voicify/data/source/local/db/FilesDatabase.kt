/*
 * Room database with the single files table at version 1, reached through filesDao.
 */
package ai.cover.song.voicify.data.source.local.db

import ai.cover.song.voicify.data.source.local.dao.FilesDao
import ai.cover.song.voicify.data.source.local.type_converters.UriConverter
import ai.cover.song.voicify.domain.entities.FileEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * UriConverter stores FileEntity's Uri as text.
 */
@Database(entities = [FileEntity::class], version = 1)
@TypeConverters(UriConverter::class)
abstract class FilesDatabase : RoomDatabase() {
    /**
     * Implemented by Room's generated subclass.
     */
    abstract fun filesDao(): FilesDao

}
