/*
 * Builds MainFragmentViewModel instances for Dagger from five dependency providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value at that
 * moment and passes the values to newInstance, which calls the view model constructor in a fixed
 * argument order. create() is the static way to build the factory from providers, and newInstance
 * lets callers pass ready objects directly.
 */
package ai.cover.song.voicify.ui.presentation.main;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  /**
   * The factory keeps providers rather than values, so whether a later get() receives a shared or
   * a fresh dependency depends on how each binding is scoped.
   */
  private final Provider<CoversAIRepository> repositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainFragmentViewModel_Factory(Provider<CoversAIRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // The providers are called in argument order, from the repository to shared preferences.
    // Nothing is cached here, so every call constructs a new view model.
    return newInstance(repositoryProvider.get(), remoteConfigRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainFragmentViewModel_Factory create(
      Provider<CoversAIRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainFragmentViewModel_Factory(repositoryProvider, remoteConfigRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order must match the MainFragmentViewModel constructor, which receives the
   * objects as passed, so reordering either side would swap same-position dependencies.
   */
  public static MainFragmentViewModel newInstance(CoversAIRepository repository,
      RemoteConfigRepository remoteConfigRepository, AnalyticsRepository analyticsRepository,
      ErrorHandler errorHandler, SharedPreferences sharedPreferences) {
    return new MainFragmentViewModel(repository, remoteConfigRepository, analyticsRepository, errorHandler, sharedPreferences);
  }
}
