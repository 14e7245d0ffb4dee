/*
 * Dagger factory for the RemoteConfigRepository binding: get() takes a FirebaseRemoteConfig from
 * the injected provider and passes it to the companion's providesRemoteConfig, which builds a
 * RemoteConfigRepositoryImpl. A null result from the module method throws through
 * checkNotNullFromProvides. The factory holds a provider, so create() returns a new factory each
 * call instead of one shared instance.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_Companion_ProvidesRemoteConfigFactory implements Factory<RemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RepositoryModule_Companion_ProvidesRemoteConfigFactory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return providesRemoteConfig(firebaseRemoteConfigProvider.get());
  }

  public static RepositoryModule_Companion_ProvidesRemoteConfigFactory create(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RepositoryModule_Companion_ProvidesRemoteConfigFactory(firebaseRemoteConfigProvider);
  }

  public static RemoteConfigRepository providesRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.providesRemoteConfig(firebaseRemoteConfig));
  }
}
