/*
 * Builds ExportViewModel instances for Dagger from six providers: the covers, export, subscription
 * and analytics repositories, an error handler, and a SavedStateHandle. The constructor or
 * create() keeps the providers unresolved. Then get() asks each one for a value and passes the
 * results through newInstance() to the ViewModel constructor, so each get() yields a new
 * ExportViewModel.
 */
package ai.cover.song.voicify.ui.presentation.export;

import ai.cover.song.voicify.domain.repository.AnalyticsRepository;
import ai.cover.song.voicify.domain.repository.CoversAIRepository;
import ai.cover.song.voicify.domain.repository.ExportRepository;
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository;
import ai.cover.song.voicify.utils.error.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportViewModel_Factory implements Factory<ExportViewModel> {
  private final Provider<CoversAIRepository> coversRepositoryProvider;

  private final Provider<ExportRepository> exportRepositoryProvider;

  private final Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The SavedStateHandle is fetched in get() like the repositories, so each ViewModel gets
   * whatever handle this provider returns at construction time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExportViewModel_Factory(Provider<CoversAIRepository> coversRepositoryProvider,
      Provider<ExportRepository> exportRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only assigns fields; a null provider is not rejected here and fails with a
    // NullPointerException at the first get().
    this.coversRepositoryProvider = coversRepositoryProvider;
    this.exportRepositoryProvider = exportRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExportViewModel get() {
    // Providers are called left to right, from covers to SavedStateHandle; if one throws, the
    // later ones are not called and no ViewModel results.
    return newInstance(coversRepositoryProvider.get(), exportRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsRepositoryProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static ExportViewModel_Factory create(
      Provider<CoversAIRepository> coversRepositoryProvider,
      Provider<ExportRepository> exportRepositoryProvider,
      Provider<GenericSubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExportViewModel_Factory(coversRepositoryProvider, exportRepositoryProvider, subscriptionRepositoryProvider, analyticsRepositoryProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Builds an ExportViewModel from values that are already resolved, keeping the constructor's
   * argument order.
   */
  public static ExportViewModel newInstance(CoversAIRepository coversRepository,
      ExportRepository exportRepository,
      GenericSubscriptionRepository subscriptionRepository,
      AnalyticsRepository analyticsRepository, ErrorHandler errorHandler,
      SavedStateHandle savedStateHandle) {
    return new ExportViewModel(coversRepository, exportRepository, subscriptionRepository, analyticsRepository, errorHandler, savedStateHandle);
  }
}
