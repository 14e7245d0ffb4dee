/*
 * Builds RatingViewModel objects for Dagger: get asks the stored provider for a
 * RemoteConfigRepository and passes it to newInstance, which calls the constructor, so each get
 * returns a new view model.
 */
package ai.cover.song.voicify.ui.presentation.rating;

import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RatingViewModel_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static RatingViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RatingViewModel_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the provider.
   */
  public static RatingViewModel newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new RatingViewModel(remoteConfigRepository);
  }
}
