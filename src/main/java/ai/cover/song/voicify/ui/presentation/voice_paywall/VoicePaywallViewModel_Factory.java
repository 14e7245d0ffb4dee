/*
 * Builds VoicePaywallViewModel objects for the dependency graph. The constructor only stores four
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and hands them to newInstance. create is the static entry point that wraps the providers, and
 * newInstance can also be called directly with arguments that are already resolved.
 */
package ai.cover.song.voicify.ui.presentation.voice_paywall;

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider;
import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoicePaywallViewModel_Factory implements Factory<VoicePaywallViewModel> {
  /**
   * These fields hold providers rather than resolved values, so each get() call asks every
   * provider again.
   */
  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public VoicePaywallViewModel_Factory(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Resolves the providers in constructor-argument order: subscription, analytics, dispatchers,
   * then error handler. If a provider throws, construction stops before any ViewModel exists.
   */
  @Override
  public VoicePaywallViewModel get() {
    return newInstance(genericSubscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), coroutineDispatchersProvider.get(), errorHandlerProvider.get());
  }

  public static VoicePaywallViewModel_Factory create(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new VoicePaywallViewModel_Factory(genericSubscriptionRepositoryProvider, analyticsRepositoryProvider, coroutineDispatchersProvider, errorHandlerProvider);
  }

  /**
   * Always calls the constructor, so every call yields a distinct ViewModel, and any reuse must
   * come from the caller.
   */
  public static VoicePaywallViewModel newInstance(
      GenericSubscriptionRepository genericSubscriptionRepository,
      AnalyticsRepository analyticsRepository, CoroutineDispatchersProvider coroutineDispatchers,
      ErrorHandler errorHandler) {
    return new VoicePaywallViewModel(genericSubscriptionRepository, analyticsRepository, coroutineDispatchers, errorHandler);
  }
}
