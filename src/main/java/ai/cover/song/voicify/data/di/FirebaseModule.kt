/*
 * Exposes the default Firebase app's Auth, Remote Config and Storage root as singletons, and
 * builds the storage controller from the app context, the files database, that storage root and
 * the dispatcher holder. The getInstance() calls need the default FirebaseApp, which
 * ApplicationLauncher initializes before its super.onCreate() injects anything.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.data.source.local.controllers.FirebaseStorageController
import ai.cover.song.voicify.data.source.local.db.FilesDatabase

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** The storage bucket's root. */
    @Provides
    @Singleton
    fun provideFirebaseStorage(): StorageReference = FirebaseStorage.getInstance().reference

    /**
     * Takes the same four inputs as AppModule's FirebaseHelper, but the two are separate
     * singletons.
     */
    @Provides
    @Singleton
    fun provideFirebaseStorageController(
        @ApplicationContext context: Context,
        filesDatabase: FilesDatabase,
        storageReference: StorageReference,
        coroutineDispatchers: CoroutineDispatchersProvider
    ) = FirebaseStorageController(context, filesDatabase, storageReference, coroutineDispatchers)
}
