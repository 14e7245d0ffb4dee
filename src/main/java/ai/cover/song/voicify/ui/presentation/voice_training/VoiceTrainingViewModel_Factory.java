/*
 * Builds VoiceTrainingViewModel instances for Dagger from three providers: covers AI, subscription
 * and analytics repositories. create stores the providers in a new factory. get resolves all three
 * providers on each call and passes the results to newInstance, which calls the view model
 * constructor with them in that same order.
 */
package ai.cover.song.voicify.ui.presentation.voice_training;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceTrainingViewModel_Factory implements Factory<VoiceTrainingViewModel> {
  private final Provider<CoversAIRepository> coversAIRepositoryProvider;

  private final Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public VoiceTrainingViewModel_Factory(
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.coversAIRepositoryProvider = coversAIRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public VoiceTrainingViewModel get() {
    // Each call asks every provider again, so one get can produce a view model with fresh or
    // shared repositories, depending on how each provider is scoped.
    return newInstance(coversAIRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static VoiceTrainingViewModel_Factory create(
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new VoiceTrainingViewModel_Factory(coversAIRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * The argument order must match the VoiceTrainingViewModel constructor, because get passes its
   * provider results in this order.
   */
  public static VoiceTrainingViewModel newInstance(CoversAIRepository coversAIRepository,
      GenericSubscriptionRepository subscriptionRepository,
      AnalyticsRepository analyticsRepository) {
    return new VoiceTrainingViewModel(coversAIRepository, subscriptionRepository, analyticsRepository);
  }
}
