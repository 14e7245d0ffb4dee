/*
 * Builds the app's single PrefsStorage on a Preferences DataStore stored in the file named "prefs"
 * under the app's private storage.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.data.source.local.PrefsStorage

import android.content.Context

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * The DataStore scope adds the io dispatcher to the injected scope's context, which replaces that
 * context's dispatcher, so file reads and writes run on io. If the injected scope has a Job, the
 * new scope shares it and stops when that job is cancelled.
 */
@Module
@InstallIn(SingletonComponent::class)
object StorageModule {

    /**
     * One DataStore per file: this is the app's only one, kept as a singleton.
     */
    @Provides
    @Singleton
    internal fun providePrefsStorage(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
        coroutineDispatchers: CoroutineDispatchersProvider
    ): PrefsStorage = PrefsStorage(
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(coroutineScope.coroutineContext + coroutineDispatchers.io)
        ) { context.preferencesDataStoreFile("prefs") }
    )
}
