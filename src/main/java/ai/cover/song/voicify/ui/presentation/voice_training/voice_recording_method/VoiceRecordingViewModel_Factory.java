/*
 * Builds VoiceRecordingViewModel objects for Dagger by keeping one Provider for each constructor
 * dependency and resolving them whenever get() is called. get() pulls a value from every provider
 * and passes them to newInstance, which calls the constructor directly. create is a static route
 * to the same factory and takes the same argument order. The six final provider fields are set
 * once in the constructor and are the factory's only state.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.domain.repository.RecordingRepository;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceRecordingViewModel_Factory implements Factory<VoiceRecordingViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get() runs.
   * Whether that returns a new or a shared object depends on how each provider is scoped.
   */
  private final Provider<CoversAIRepository> coversAIRepositoryProvider;

  private final Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<RecordingRepository> recordingRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public VoiceRecordingViewModel_Factory(Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RecordingRepository> recordingRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.coversAIRepositoryProvider = coversAIRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.recordingRepositoryProvider = recordingRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public VoiceRecordingViewModel get() {
    // All six providers are resolved before the constructor runs, so if any provider throws, no
    // view model is created.
    return newInstance(coversAIRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), recordingRepositoryProvider.get(), errorHandlerProvider.get());
  }

  /**
   * create only wraps the constructor and does no null checks. A null provider fails later, when
   * get() dereferences it.
   */
  public static VoiceRecordingViewModel_Factory create(
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RecordingRepository> recordingRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new VoiceRecordingViewModel_Factory(coversAIRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider, remoteConfigRepositoryProvider, recordingRepositoryProvider, errorHandlerProvider);
  }

  /**
   * newInstance does not use the providers at all. Callers that already hold the six dependencies
   * can build the view model directly, in the constructor's parameter order.
   */
  public static VoiceRecordingViewModel newInstance(CoversAIRepository coversAIRepository,
      GenericSubscriptionRepository subscriptionRepository,
      AnalyticsRepository analyticsRepository, RemoteConfigRepository remoteConfigRepository,
      RecordingRepository recordingRepository, ErrorHandler errorHandler) {
    return new VoiceRecordingViewModel(coversAIRepository, subscriptionRepository, analyticsRepository, remoteConfigRepository, recordingRepository, errorHandler);
  }
}
