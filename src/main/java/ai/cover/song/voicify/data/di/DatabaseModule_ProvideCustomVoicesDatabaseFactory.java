/*
 * Dagger factory for CustomVoicesDatabase: each get() takes the Application from its provider and
 * runs DatabaseModule.provideCustomVoicesDatabase, creating a new Room instance that is not kept
 * here. The builder it reaches adds no migration, so a schema version change in
 * CustomVoicesDatabase finds no upgrade path.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.local.db.CustomVoicesDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCustomVoicesDatabaseFactory implements Factory<CustomVoicesDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideCustomVoicesDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomVoicesDatabase get() {
    return provideCustomVoicesDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideCustomVoicesDatabaseFactory create(Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideCustomVoicesDatabaseFactory(applicationProvider);
  }

  public static CustomVoicesDatabase provideCustomVoicesDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCustomVoicesDatabase(application));
  }
}
