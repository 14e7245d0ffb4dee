/*
 * Builds FirebaseHelper objects for Dagger from four providers: an Android Context, the
 * FilesDatabase, a Firebase Storage reference and the coroutine dispatcher holder. get() resolves
 * every provider on each call and passes the results to newInstance, which invokes the
 * FirebaseHelper constructor. create offers a static path to the same factory. The providers are
 * fixed at construction and are the factory's only state.
 */
package ai.cover.song.voicify.utils.helpers;

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider;
import ai.cover.song.voicify.data.source.local.db.FilesDatabase;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseHelper_Factory implements Factory<FirebaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FilesDatabase> filesDatabaseProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  public FirebaseHelper_Factory(Provider<Context> contextProvider,
      Provider<FilesDatabase> filesDatabaseProvider,
      Provider<StorageReference> storageReferenceProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.filesDatabaseProvider = filesDatabaseProvider;
    this.storageReferenceProvider = storageReferenceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public FirebaseHelper get() {
    // Each get() asks every provider again, so whether two FirebaseHelper objects share a database
    // or storage reference depends on how those providers are scoped.
    return newInstance(contextProvider.get(), filesDatabaseProvider.get(), storageReferenceProvider.get(), coroutineDispatchersProvider.get());
  }

  public static FirebaseHelper_Factory create(Provider<Context> contextProvider,
      Provider<FilesDatabase> filesDatabaseProvider,
      Provider<StorageReference> storageReferenceProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    return new FirebaseHelper_Factory(contextProvider, filesDatabaseProvider, storageReferenceProvider, coroutineDispatchersProvider);
  }

  /**
   * newInstance takes dependencies that are already resolved, so callers can skip the providers.
   * Its parameter order follows the FirebaseHelper constructor.
   */
  public static FirebaseHelper newInstance(Context context, FilesDatabase filesDatabase,
      StorageReference storageReference, CoroutineDispatchersProvider coroutineDispatchers) {
    return new FirebaseHelper(context, filesDatabase, storageReference, coroutineDispatchers);
  }
}
