/*
 * Dagger factory for FilesDatabase: get() takes the Application from its provider and runs
 * DatabaseModule.provideFilesDatabase, building a new Room instance every time. The FirebaseHelper
 * and FirebaseStorageController factories each ask for a FilesDatabase, which this binding
 * supplies.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.local.db.FilesDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFilesDatabaseFactory implements Factory<FilesDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideFilesDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FilesDatabase get() {
    return provideFilesDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideFilesDatabaseFactory create(Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideFilesDatabaseFactory(applicationProvider);
  }

  public static FilesDatabase provideFilesDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFilesDatabase(application));
  }
}
