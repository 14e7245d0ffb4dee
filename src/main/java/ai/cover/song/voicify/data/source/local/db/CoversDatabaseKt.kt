@file:JvmName("CoversDatabaseKt")

package ai.cover.song.voicify.data.source.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite rejects adding a NOT NULL column without a default; existing rows get 0.
        database.execSQL("ALTER TABLE covers ADD COLUMN isUnlocked INTEGER NOT NULL DEFAULT 0")
    }
}
