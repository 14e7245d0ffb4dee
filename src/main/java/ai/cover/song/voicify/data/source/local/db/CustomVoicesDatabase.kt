/*
 * Room database holding only the custom_voices table at version 1. Its converters store string
 * lists, voice results and source objects as JSON text columns.
 */
package ai.cover.song.voicify.data.source.local.db

import ai.cover.song.voicify.data.source.local.dao.CustomVoicesDao
import ai.cover.song.voicify.data.source.local.type_converters.CustomVoiceResultResponseConverter
import ai.cover.song.voicify.data.source.local.type_converters.ListStringConverter
import ai.cover.song.voicify.data.source.local.type_converters.SourceResponseConverter
import ai.cover.song.voicify.domain.entities.CustomVoiceEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Each converter lets one non-primitive CustomVoiceEntity field persist as text. Removing a
 * converter stops the schema from compiling.
 */
@Database(entities = [CustomVoiceEntity::class], version = 1)
@TypeConverters(
    ListStringConverter::class,
    CustomVoiceResultResponseConverter::class,
    SourceResponseConverter::class
)

abstract class CustomVoicesDatabase : RoomDatabase() {
    abstract fun customVoicesDao(): CustomVoicesDao
}
