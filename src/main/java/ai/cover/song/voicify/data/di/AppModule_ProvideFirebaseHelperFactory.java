/*
 * Dagger factory for FirebaseHelper. It stores four providers and, on each get(), asks every one
 * of them for a value and passes the four values to AppModule.provideFirebaseHelper, so nothing is
 * resolved until a helper is requested. The class keeps no helper itself; each get() builds a new
 * one.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.local.db.FilesDatabase;
import ai.cover.song.voicify.utils.helpers.FirebaseHelper;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseHelperFactory implements Factory<FirebaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FilesDatabase> filesDatabaseProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  public AppModule_ProvideFirebaseHelperFactory(Provider<Context> contextProvider, Provider<FilesDatabase> filesDatabaseProvider, Provider<StorageReference> storageReferenceProvider, Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.filesDatabaseProvider = filesDatabaseProvider;
    this.storageReferenceProvider = storageReferenceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public FirebaseHelper get() {
    // Java evaluates these four get() calls left to right, so if one throws, the later providers
    // are never asked and no helper is built.
    return provideFirebaseHelper(contextProvider.get(), filesDatabaseProvider.get(), storageReferenceProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AppModule_ProvideFirebaseHelperFactory create(Provider<Context> contextProvider, Provider<FilesDatabase> filesDatabaseProvider, Provider<StorageReference> storageReferenceProvider, Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    return new AppModule_ProvideFirebaseHelperFactory(contextProvider, filesDatabaseProvider, storageReferenceProvider, coroutineDispatchersProvider);
  }

  public static FirebaseHelper provideFirebaseHelper(Context context, FilesDatabase filesDatabase, StorageReference storageReference, CoroutineDispatchersProvider coroutineDispatchers) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseHelper(context, filesDatabase, storageReference, coroutineDispatchers));
  }
}
