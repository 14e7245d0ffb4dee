/*
 * Opens the app's four Room databases as singletons, each under its own file name in the
 * application's storage. Only the covers database registers a migration; if the schema version of
 * any other one rises, an existing file has no upgrade path and Room throws when it opens it.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.data.source.local.db.CoversDatabase
import ai.cover.song.voicify.data.source.local.db.CustomVoicesDatabase
import ai.cover.song.voicify.data.source.local.db.FilesDatabase
import ai.cover.song.voicify.data.source.local.db.MIGRATION_1_2
import ai.cover.song.voicify.data.source.local.db.VoicesDatabase

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * MIGRATION_1_2 lets Room upgrade a version-1 covers file in place; a file at any other older
     * version still has no path.
     */
    @Provides
    @Singleton
    fun provideCoversDatabase(application: Application): CoversDatabase =
        Room.databaseBuilder(application, CoversDatabase::class.java, "covers_database")
            .addMigrations(MIGRATION_1_2)
            .build()

    @Provides
    @Singleton
    fun provideCustomVoicesDatabase(application: Application): CustomVoicesDatabase =
        Room.databaseBuilder(application, CustomVoicesDatabase::class.java, "custom_voices_database").build()

    @Provides
    @Singleton
    fun provideFilesDatabase(application: Application): FilesDatabase =
        Room.databaseBuilder(application, FilesDatabase::class.java, "files_database").build()

    @Provides
    @Singleton
    fun provideVoicesDatabase(application: Application): VoicesDatabase =
        Room.databaseBuilder(application, VoicesDatabase::class.java, "voices_database").build()
}
