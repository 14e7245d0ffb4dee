/*
 * Builds VoiceTrainingViewModel objects from eight providers: the covers, subscription, analytics,
 * remote config and recording repositories, the coroutine dispatchers, an error handler and an
 * error notifier. The providers are stored at construction and read only when get() runs. get()
 * resolves one value from each provider and passes them to newInstance. The static create and
 * newInstance methods share the constructor's argument order. Adding or reordering a dependency
 * therefore means changing the fields, both parameter lists and both call sites together.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method;

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider;
import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.domain.repository.RecordingRepository;
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;
import ai.cover.song.voicify.utils.error.ErrorNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceTrainingViewModel_Factory implements Factory<VoiceTrainingViewModel> {
  /**
   * Each field holds a Provider, not a value, so nothing is resolved or constructed until get() is
   * called.
   */
  private final Provider<CoversAIRepository> coversAIRepositoryProvider;

  private final Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<RecordingRepository> recordingRepositoryProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ErrorNotifier> errorNotifierProvider;

  /**
   * Only stores the providers and resolves nothing, so a broken binding shows up at get(), not
   * here.
   */
  public VoiceTrainingViewModel_Factory(
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RecordingRepository> recordingRepositoryProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    this.coversAIRepositoryProvider = coversAIRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.recordingRepositoryProvider = recordingRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorNotifierProvider = errorNotifierProvider;
  }

  /**
   * Calls each provider once per invocation, left to right in the listed order. If one throws, the
   * later providers are not asked and no ViewModel is built. Two calls produce two separate
   * ViewModel objects.
   */
  @Override
  public VoiceTrainingViewModel get() {
    return newInstance(coversAIRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), recordingRepositoryProvider.get(), coroutineDispatchersProvider.get(), errorHandlerProvider.get(), errorNotifierProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a fresh factory, so no factory is shared
   * between calls.
   */
  public static VoiceTrainingViewModel_Factory create(
      Provider<CoversAIRepository> coversAIRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RecordingRepository> recordingRepositoryProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ErrorNotifier> errorNotifierProvider) {
    return new VoiceTrainingViewModel_Factory(coversAIRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider, remoteConfigRepositoryProvider, recordingRepositoryProvider, coroutineDispatchersProvider, errorHandlerProvider, errorNotifierProvider);
  }

  /**
   * Builds the ViewModel directly from resolved values and passes them positionally. Two
   * parameters of the same type could be swapped without notice, but here all eight types differ,
   * so a mismatch fails to compile.
   */
  public static VoiceTrainingViewModel newInstance(CoversAIRepository coversAIRepository,
      GenericSubscriptionRepository subscriptionRepository,
      AnalyticsRepository analyticsRepository, RemoteConfigRepository remoteConfigRepository,
      RecordingRepository recordingRepository, CoroutineDispatchersProvider coroutineDispatchers,
      ErrorHandler errorHandler, ErrorNotifier errorNotifier) {
    return new VoiceTrainingViewModel(coversAIRepository, subscriptionRepository, analyticsRepository, remoteConfigRepository, recordingRepository, coroutineDispatchers, errorHandler, errorNotifier);
  }
}
