/*
 * Builds SettingsViewModel objects for Dagger from a GenericSubscriptionRepository provider: get
 * resolves the provider and hands the repository to newInstance, which calls the constructor, so
 * each get call returns a new view model.
 */
package ai.cover.song.voicify.ui.presentation.settings;

import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  public SettingsViewModel_Factory(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider) {
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The provider is asked again on every call; whether the same repository comes back depends on
    // how that repository is bound.
    return newInstance(genericSubscriptionRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider) {
    return new SettingsViewModel_Factory(genericSubscriptionRepositoryProvider);
  }

  /**
   * Code that already holds a repository can call this directly and bypass the provider.
   */
  public static SettingsViewModel newInstance(
      GenericSubscriptionRepository genericSubscriptionRepository) {
    return new SettingsViewModel(genericSubscriptionRepository);
  }
}
