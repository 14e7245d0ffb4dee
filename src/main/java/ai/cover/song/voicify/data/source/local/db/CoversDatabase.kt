/*
 * Room database for the covers table at schema version 2. It registers Gson-based converters for
 * the list, entity, status and result columns. MIGRATION_1_2 moves version 1 files forward by
 * adding isUnlocked, but only if it is handed to the Room builder.
 */
package ai.cover.song.voicify.data.source.local.db

import ai.cover.song.voicify.data.source.local.dao.CoversDao
import ai.cover.song.voicify.data.source.local.type_converters.CoversEntityTypeConverter
import ai.cover.song.voicify.data.source.local.type_converters.ListStringConverter
import ai.cover.song.voicify.data.source.local.type_converters.ResultResponseConverter
import ai.cover.song.voicify.data.source.local.type_converters.StatusConverter
import ai.cover.song.voicify.domain.entities.CoversEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [CoversEntity::class], version = 2)
@TypeConverters(
    ListStringConverter::class,
    CoversEntityTypeConverter::class,
    StatusConverter::class,
    ResultResponseConverter::class
)

abstract class CoversDatabase : RoomDatabase() {
    /**
     * Room generates the implementation. It is reached through the database instance built
     * elsewhere.
     */
    abstract  fun coversDao() : CoversDao


}

/**
 * Applied when a version 1 database opens under version 2, instead of wiping it.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL on an existing table needs a DEFAULT, so every earlier cover reads as 0. Room
        // checks the migrated schema against CoversEntity and fails on open if they differ.
        database.execSQL("ALTER TABLE covers ADD COLUMN isUnlocked INTEGER NOT NULL DEFAULT 0")
    }
}
