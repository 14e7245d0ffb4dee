/*
 * Builds ConsumablePaywallViewModel instances for Dagger from six dependency providers. The
 * constructor or create() only captures the providers. Later, get() resolves each one and passes
 * the results to newInstance(), which calls the ViewModel constructor. Nothing is resolved before
 * get() runs, so the factory can exist before its dependencies are ready, and each get() makes a
 * new ViewModel.
 */
package ai.cover.song.voicify.ui.presentation.consumablepaywall;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.ConsumablePaywallRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;
import ai.cover.song.voicify.domain.repository.UserRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumablePaywallViewModel_Factory implements Factory<ConsumablePaywallViewModel> {
  /**
   * Held unresolved, like the five providers below; get() is the only place any of them is asked
   * for a value.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ConsumablePaywallRepository> consumablePaywallRepositoryProvider;

  private final Provider<CoversAIRepository> coversAIRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ConsumablePaywallViewModel_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConsumablePaywallRepository> consumablePaywallRepositoryProvider,
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Only stores the providers and never checks them for null, so a null provider shows up as a
    // NullPointerException on the first get(), not here.
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.consumablePaywallRepositoryProvider = consumablePaywallRepositoryProvider;
    this.coversAIRepositoryProvider = coversAIRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ConsumablePaywallViewModel get() {
    // Java evaluates arguments left to right, so the providers run in field order from analytics
    // to error handler; if one throws, the later ones are not called and no ViewModel is built.
    return newInstance(analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), consumablePaywallRepositoryProvider.get(), coversAIRepositoryProvider.get(), userRepositoryProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Same effect as the constructor; arguments must be passed in the constructor's order.
   */
  public static ConsumablePaywallViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConsumablePaywallRepository> consumablePaywallRepositoryProvider,
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ConsumablePaywallViewModel_Factory(analyticsRepositoryProvider, remoteConfigRepositoryProvider, consumablePaywallRepositoryProvider, coversAIRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies skip the providers; each argument goes
   * straight to the ViewModel constructor in the same position.
   */
  public static ConsumablePaywallViewModel newInstance(AnalyticsRepository analyticsRepository,
      RemoteConfigRepository remoteConfigRepository,
      ConsumablePaywallRepository consumablePaywallRepository,
      CoversAIRepository coversAIRepository, UserRepository userRepository,
      ErrorHandler errorHandler) {
    return new ConsumablePaywallViewModel(analyticsRepository, remoteConfigRepository, consumablePaywallRepository, coversAIRepository, userRepository, errorHandler);
  }
}
