/*
 * Dagger factory with no inputs: get() returns FirebaseModule.provideFirebaseStorage(), the
 * StorageReference taken from FirebaseStorage.getInstance().reference, and create() returns one
 * shared factory.
 */
package ai.cover.song.voicify.data.di;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseStorageFactory implements Factory<StorageReference> {
  @Override
  public StorageReference get() {
    return provideFirebaseStorage();
  }

  public static FirebaseModule_ProvideFirebaseStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageReference provideFirebaseStorage() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseStorage());
  }

  /**
   * Loaded lazily by the JVM, so the shared factory exists only after create() is first called.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseStorageFactory INSTANCE = new FirebaseModule_ProvideFirebaseStorageFactory();
  }
}
