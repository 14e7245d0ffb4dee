/*
 * Dagger factory for VoicesDatabase: get() fetches the Application only when called and passes it
 * to DatabaseModule.provideVoicesDatabase, which builds voices_database with no migrations.
 * Nothing is stored here, so one shared instance depends on the binding's @Singleton scope.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.local.db.VoicesDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideVoicesDatabaseFactory implements Factory<VoicesDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideVoicesDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoicesDatabase get() {
    return provideVoicesDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideVoicesDatabaseFactory create(Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideVoicesDatabaseFactory(applicationProvider);
  }

  public static VoicesDatabase provideVoicesDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideVoicesDatabase(application));
  }
}
