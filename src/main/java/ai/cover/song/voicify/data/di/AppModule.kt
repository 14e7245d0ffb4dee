/*
 * Supplies AdsControl and FirebaseHelper to the singleton component; FirebaseHelper is built once
 * from the app context, the files database, the storage root reference and the dispatcher holder,
 * while AdsControl carries no scope.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.data.source.local.db.FilesDatabase
import ai.cover.song.voicify.data.utils.AdsControl
import ai.cover.song.voicify.utils.helpers.FirebaseHelper

import android.content.Context

import com.google.firebase.storage.StorageReference

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Unscoped, so every injection point receives its own AdsControl.
     */
    @Provides
    fun provideAdsControl(): AdsControl = AdsControl()

    @Provides
    @Singleton
    fun provideFirebaseHelper(
        @ApplicationContext context: Context,
        filesDatabase: FilesDatabase,
        storageReference: StorageReference,
        coroutineDispatchers: CoroutineDispatchersProvider
    ): FirebaseHelper = FirebaseHelper(context, filesDatabase, storageReference, coroutineDispatchers)
}
