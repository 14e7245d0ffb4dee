/*
 * Builds OnBoardingViewModel instances for Dagger from four providers: subscription repository,
 * analytics, error handler and error notifier. The constructor stores the providers. get()
 * resolves each provider when it is called and hands the results to newInstance, which calls the
 * view model constructor. create() builds the factory from providers, and newInstance serves
 * callers that already hold the objects.
 */
package ai.cover.song.voicify.ui.presentation.onboarding;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.OnBoardingSubscriptionRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;
import ai.cover.song.voicify.utils.error.ErrorNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  /**
   * The factory stores providers, not resolved objects, so each dependency is looked up again on
   * every get() according to its own scope.
   */
  private final Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ErrorNotifier> errorNotifierProvider;

  public OnBoardingViewModel_Factory(
      Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    this.onBoardingSubscriptionRepositoryProvider = onBoardingSubscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorNotifierProvider = errorNotifierProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each call resolves all four providers in constructor order and returns a new view model,
    // because no instance is kept between calls.
    return newInstance(onBoardingSubscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), errorNotifierProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    return new OnBoardingViewModel_Factory(onBoardingSubscriptionRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, errorNotifierProvider);
  }

  /**
   * The parameters are passed to the OnBoardingViewModel constructor in the same order, so this
   * signature must stay aligned with that constructor.
   */
  public static OnBoardingViewModel newInstance(
      OnBoardingSubscriptionRepository onBoardingSubscriptionRepository,
      AnalyticsRepository analyticsRepository, ErrorHandler errorHandler,
      ErrorNotifier errorNotifier) {
    return new OnBoardingViewModel(onBoardingSubscriptionRepository, analyticsRepository, errorHandler, errorNotifier);
  }
}
