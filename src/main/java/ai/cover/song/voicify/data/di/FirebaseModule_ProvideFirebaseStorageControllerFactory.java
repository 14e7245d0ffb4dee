/*
 * Dagger factory for FirebaseStorageController. It holds providers for the app context, the files
 * database, the storage root reference and the dispatcher holder, and on each get() resolves all
 * four and passes them to FirebaseModule.provideFirebaseStorageController. No controller is stored
 * here, so every get() builds a new one; FirebaseModule marks the binding @Singleton.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.local.controllers.FirebaseStorageController;
import ai.cover.song.voicify.data.source.local.db.FilesDatabase;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseStorageControllerFactory implements Factory<FirebaseStorageController> {
  private final Provider<Context> contextProvider;

  private final Provider<FilesDatabase> filesDatabaseProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  /**
   * get() on this provider builds a new CoroutineDispatchersProvider each time, since that binding
   * is unscoped.
   */
  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  public FirebaseModule_ProvideFirebaseStorageControllerFactory(Provider<Context> contextProvider,
      Provider<FilesDatabase> filesDatabaseProvider,
      Provider<StorageReference> storageReferenceProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.filesDatabaseProvider = filesDatabaseProvider;
    this.storageReferenceProvider = storageReferenceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public FirebaseStorageController get() {
    // If any provider throws, the ones after it in this argument list are not called.
    return provideFirebaseStorageController(contextProvider.get(), filesDatabaseProvider.get(), storageReferenceProvider.get(), coroutineDispatchersProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseStorageControllerFactory create(
      Provider<Context> contextProvider, Provider<FilesDatabase> filesDatabaseProvider,
      Provider<StorageReference> storageReferenceProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    return new FirebaseModule_ProvideFirebaseStorageControllerFactory(contextProvider, filesDatabaseProvider, storageReferenceProvider, coroutineDispatchersProvider);
  }

  public static FirebaseStorageController provideFirebaseStorageController(Context context,
      FilesDatabase filesDatabase, StorageReference storageReference,
      CoroutineDispatchersProvider coroutineDispatchers) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseStorageController(context, filesDatabase, storageReference, coroutineDispatchers));
  }
}
