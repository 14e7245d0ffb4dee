/*
 * Builds CreationViewModel instances for Dagger from seven dependency providers: repositories for
 * covers, subscriptions, analytics, user and remote config, plus an error handler and an error
 * notifier. The constructor or create() only stores the providers. Then get() resolves each one
 * and hands the results to newInstance(), which calls the ViewModel constructor. Dependencies are
 * not resolved until get(), and each get() call constructs a new CreationViewModel.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;
import ai.cover.song.voicify.domain.repository.UserRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;
import ai.cover.song.voicify.utils.error.ErrorNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationViewModel_Factory implements Factory<CreationViewModel> {
  /**
   * None of these seven providers is called when it is stored; they are all resolved together
   * inside get().
   */
  private final Provider<CoversAIRepository> coversAIRepositoryProvider;

  private final Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ErrorNotifier> errorNotifierProvider;

  public CreationViewModel_Factory(
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    // Performs no null checks or provider calls, so a missing provider fails only later, with a
    // NullPointerException, when get() dereferences it.
    this.coversAIRepositoryProvider = coversAIRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorNotifierProvider = errorNotifierProvider;
  }

  @Override
  public CreationViewModel get() {
    // Arguments are evaluated left to right, so the covers provider runs first and the error
    // notifier last; if any provider throws, the rest are skipped and nothing is constructed.
    return newInstance(coversAIRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), errorHandlerProvider.get(), errorNotifierProvider.get());
  }

  /**
   * Delegates directly to the constructor, so the parameter order here must stay identical to it.
   */
  public static CreationViewModel_Factory create(
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    return new CreationViewModel_Factory(coversAIRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider, userRepositoryProvider, remoteConfigRepositoryProvider, errorHandlerProvider, errorNotifierProvider);
  }

  /**
   * Builds a CreationViewModel from values that are already resolved, bypassing the providers; the
   * argument order mirrors the ViewModel constructor.
   */
  public static CreationViewModel newInstance(CoversAIRepository coversAIRepository,
      GenericSubscriptionRepository subscriptionRepository,
      AnalyticsRepository analyticsRepository, UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository, ErrorHandler errorHandler,
      ErrorNotifier errorNotifier) {
    return new CreationViewModel(coversAIRepository, subscriptionRepository, analyticsRepository, userRepository, remoteConfigRepository, errorHandler, errorNotifier);
  }
}
