/*
 * Dagger factory for CoversDatabase: get() takes the Application from its provider and calls
 * DatabaseModule.provideCoversDatabase, which builds a new Room instance each time. Nothing here
 * caches it, so opening covers_database once per process depends on the binding's @Singleton
 * scope.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.local.db.CoversDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCoversDatabaseFactory implements Factory<CoversDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideCoversDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoversDatabase get() {
    return provideCoversDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideCoversDatabaseFactory create(Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideCoversDatabaseFactory(applicationProvider);
  }

  /**
   * Also callable directly with an Application, bypassing the provider.
   */
  public static CoversDatabase provideCoversDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCoversDatabase(application));
  }
}
