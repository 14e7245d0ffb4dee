/*
 * Builds SplashViewModel objects for Dagger from ten dependencies: seven repositories, an error
 * handler, an error notifier and SharedPreferences. The factory keeps one Provider per dependency.
 * get resolves all of them and passes the results to newInstance, which calls the view model
 * constructor. The public constructor and create both build a factory from the same providers, and
 * newInstance can be called directly by code that already holds the resolved objects. The factory
 * keeps nothing beyond the stored providers, so each get call produces a separate view model.
 */
package ai.cover.song.voicify.ui.presentation.splash;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.ConsumablePaywallRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.domain.repository.OnBoardingSubscriptionRepository;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;
import ai.cover.song.voicify.domain.repository.VoiceSubscriptionRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;
import ai.cover.song.voicify.utils.error.ErrorNotifier;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each dependency is kept as a Provider and resolved only inside get, so building the factory
   * creates no repository, handler or preferences object.
   */
  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  private final Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider;

  private final Provider<ConsumablePaywallRepository> consumablePaywallRepositoryProvider;

  private final Provider<VoiceSubscriptionRepository> voiceSubscriptionRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CoversAIRepository> coversAIRepositoryProvider;

  private final Provider<ErrorNotifier> errorNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This parameter order is the one that create, get and newInstance also use, so a new dependency
   * must be added to the fields and to all four lists in the same position.
   */
  public SplashViewModel_Factory(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
      Provider<ConsumablePaywallRepository> consumablePaywallRepositoryProvider,
      Provider<VoiceSubscriptionRepository> voiceSubscriptionRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<ErrorNotifier> errorNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The constructor only stores the providers and calls none of them. A null provider is stored
    // as it is and fails with a NullPointerException only when get runs.
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
    this.onBoardingSubscriptionRepositoryProvider = onBoardingSubscriptionRepositoryProvider;
    this.consumablePaywallRepositoryProvider = consumablePaywallRepositoryProvider;
    this.voiceSubscriptionRepositoryProvider = voiceSubscriptionRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coversAIRepositoryProvider = coversAIRepositoryProvider;
    this.errorNotifierProvider = errorNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order,
    // starting with the generic subscription repository and ending with SharedPreferences. If one
    // throws, the later providers are not called and no view model is built.
    return newInstance(genericSubscriptionRepositoryProvider.get(), onBoardingSubscriptionRepositoryProvider.get(), consumablePaywallRepositoryProvider.get(), voiceSubscriptionRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), coversAIRepositoryProvider.get(), errorNotifierProvider.get(), sharedPreferencesProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
      Provider<ConsumablePaywallRepository> consumablePaywallRepositoryProvider,
      Provider<VoiceSubscriptionRepository> voiceSubscriptionRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<ErrorNotifier> errorNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Unlike the shared KeyModule factory, this returns a new factory on every call and takes the
    // same ten providers in constructor order.
    return new SplashViewModel_Factory(genericSubscriptionRepositoryProvider, onBoardingSubscriptionRepositoryProvider, consumablePaywallRepositoryProvider, voiceSubscriptionRepositoryProvider, remoteConfigRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, coversAIRepositoryProvider, errorNotifierProvider, sharedPreferencesProvider);
  }

  public static SplashViewModel newInstance(
      GenericSubscriptionRepository genericSubscriptionRepository,
      OnBoardingSubscriptionRepository onBoardingSubscriptionRepository,
      ConsumablePaywallRepository consumablePaywallRepository,
      VoiceSubscriptionRepository voiceSubscriptionRepository,
      RemoteConfigRepository remoteConfigRepository, AnalyticsRepository analyticsRepository,
      ErrorHandler errorHandler, CoversAIRepository coversAIRepository,
      ErrorNotifier errorNotifier, SharedPreferences sharedPreferences) {
    // Arguments are passed by position in parameter order, so this line must stay aligned with the
    // parameter list above and with the SplashViewModel constructor.
    return new SplashViewModel(genericSubscriptionRepository, onBoardingSubscriptionRepository, consumablePaywallRepository, voiceSubscriptionRepository, remoteConfigRepository, analyticsRepository, errorHandler, coversAIRepository, errorNotifier, sharedPreferences);
  }
}
