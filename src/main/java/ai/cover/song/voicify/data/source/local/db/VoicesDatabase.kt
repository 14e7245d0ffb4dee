/*
 * Room database holding the voices table at version 1. Name objects and string lists are stored
 * through JSON converters.
 */
package ai.cover.song.voicify.data.source.local.db

import ai.cover.song.voicify.data.source.local.dao.VoicesDao
import ai.cover.song.voicify.data.source.local.type_converters.ListStringConverter
import ai.cover.song.voicify.data.source.local.type_converters.NameEntityTypeConverter
import ai.cover.song.voicify.domain.entities.VoicesEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [VoicesEntity::class], version = 1)
@TypeConverters(
    ListStringConverter::class,
    NameEntityTypeConverter::class
)

abstract class VoicesDatabase : RoomDatabase(){
    /**
     * Gives access to the voices queries. Room generates its body.
     */
    abstract  fun voicesDao() : VoicesDao


}
