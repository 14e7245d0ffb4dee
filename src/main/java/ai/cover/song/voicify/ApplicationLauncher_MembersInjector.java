/*
 * Fills ApplicationLauncher's three repository fields from Provider instances. The constructor or
 * create stores the providers. injectMembers then calls get() on each provider and hands the
 * result to a static setter that writes the field directly. The static setters can also be called
 * on their own with an already obtained value.
 */
package ai.cover.song.voicify;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationLauncher_MembersInjector implements MembersInjector<ApplicationLauncher> {
  /**
   * Each field holds a Provider, not an instance, so the lookup is deferred until injectMembers
   * runs.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider;

  public ApplicationLauncher_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.genericSubscriptionRepositoryProvider = genericSubscriptionRepositoryProvider;
  }

  public static MembersInjector<ApplicationLauncher> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GenericSubscriptionRepository> genericSubscriptionRepositoryProvider) {
    // Behaves the same as the constructor.
    return new ApplicationLauncher_MembersInjector(analyticsRepositoryProvider, remoteConfigRepositoryProvider, genericSubscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplicationLauncher instance) {
    // The order is analytics, remote config, then subscription. Each get() follows the binding's
    // scope, so a singleton binding returns the same object on every call.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectGenericSubscriptionRepository(instance, genericSubscriptionRepositoryProvider.get());
  }

  public static void injectAnalyticsRepository(ApplicationLauncher instance,
      AnalyticsRepository analyticsRepository) {
    // Writes the field without a null check; whatever the provider returned is stored as is.
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectRemoteConfigRepository(ApplicationLauncher instance,
      RemoteConfigRepository remoteConfigRepository) {
    // Same direct write for the remote config repository.
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectGenericSubscriptionRepository(ApplicationLauncher instance,
      GenericSubscriptionRepository genericSubscriptionRepository) {
    // Same direct write for the subscription repository, the last field injectMembers sets.
    instance.genericSubscriptionRepository = genericSubscriptionRepository;
  }
}
