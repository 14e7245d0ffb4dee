/*
 * Builds GenericPaywallViewModel instances for Dagger from four providers: subscription
 * repository, analytics, coroutine dispatchers and error handler. The constructor only stores the
 * providers. get() resolves each one when it is called and passes the values to newInstance, which
 * invokes the view model constructor. create() builds the factory from providers, and newInstance
 * accepts already built dependencies.
 */
package ai.cover.song.voicify.ui.presentation.paywall;

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider;
import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericPaywallViewModel_Factory implements Factory<GenericPaywallViewModel> {
  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * This field is a Provider of a CoroutineDispatchersProvider, so get() yields the dispatchers
   * object itself, which is passed as the coroutineDispatchers argument.
   */
  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public GenericPaywallViewModel_Factory(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GenericPaywallViewModel get() {
    // The four providers are resolved in constructor order on every call, and each call returns a
    // new view model because no result is cached.
    return newInstance(genericSubscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), coroutineDispatchersProvider.get(), errorHandlerProvider.get());
  }

  public static GenericPaywallViewModel_Factory create(
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new GenericPaywallViewModel_Factory(genericSubscriptionRepositoryProvider, analyticsRepositoryProvider, coroutineDispatchersProvider, errorHandlerProvider);
  }

  /**
   * The parameter order mirrors the GenericPaywallViewModel constructor, which receives the
   * objects directly, so both must change together.
   */
  public static GenericPaywallViewModel newInstance(
      GenericSubscriptionRepository genericSubscriptionRepository,
      AnalyticsRepository analyticsRepository,
      CoroutineDispatchersProvider coroutineDispatchers, ErrorHandler errorHandler) {
    return new GenericPaywallViewModel(genericSubscriptionRepository, analyticsRepository, coroutineDispatchers, errorHandler);
  }
}
