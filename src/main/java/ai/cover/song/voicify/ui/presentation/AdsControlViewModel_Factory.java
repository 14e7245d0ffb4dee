/*
 * Builds AdsControlViewModel instances for Dagger from a RemoteConfigRepository provider and an
 * AdsControl provider. create wraps the two providers in a new factory, get resolves both
 * providers on each call, and newInstance builds the view model from dependencies that are already
 * resolved.
 */
package ai.cover.song.voicify.ui.presentation;

import ai.cover.song.voicify.data.utils.AdsControl;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsControlViewModel_Factory implements Factory<AdsControlViewModel> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AdsControl> adsControlProvider;

  public AdsControlViewModel_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdsControl> adsControlProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.adsControlProvider = adsControlProvider;
  }

  @Override
  public AdsControlViewModel get() {
    // Each call asks both providers again, so whether the dependencies are shared depends on how
    // the providers are scoped.
    return newInstance(remoteConfigRepositoryProvider.get(), adsControlProvider.get());
  }

  public static AdsControlViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdsControl> adsControlProvider) {
    return new AdsControlViewModel_Factory(remoteConfigRepositoryProvider, adsControlProvider);
  }

  public static AdsControlViewModel newInstance(RemoteConfigRepository remoteConfigRepository,
      AdsControl adsControl) {
    return new AdsControlViewModel(remoteConfigRepository, adsControl);
  }
}
