/*
 * Dagger factory for ErrorHandler. It keeps one provider for each of its four dependencies and, on
 * each get(), resolves them in the order scope, Resources, ErrorNotifier, Gson before passing them
 * to ToolsModule.provideErrorHandler. The binding has no scope, so each get() returns a new
 * ErrorHandler. The static provideErrorHandler lets callers that already hold the four values
 * build one directly; both routes throw a NullPointerException if the module returns null.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.utils.error.ErrorHandler;
import ai.cover.song.voicify.utils.error.ErrorNotifier;

import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ToolsModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorNotifier> errorNotifierProvider;

  private final Provider<Gson> gsonProvider;

  public ToolsModule_ProvideErrorHandlerFactory(Provider<CoroutineScope> coroutineScopeProvider, Provider<Resources> resourcesProvider, Provider<ErrorNotifier> errorNotifierProvider, Provider<Gson> gsonProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorNotifierProvider = errorNotifierProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorHandler get() {
    // The providers are resolved here rather than in the constructor, so the dependencies are
    // looked up only when an ErrorHandler is actually requested.
    return provideErrorHandler(coroutineScopeProvider.get(), resourcesProvider.get(), errorNotifierProvider.get(), gsonProvider.get());
  }

  public static ToolsModule_ProvideErrorHandlerFactory create(Provider<CoroutineScope> coroutineScopeProvider, Provider<Resources> resourcesProvider, Provider<ErrorNotifier> errorNotifierProvider, Provider<Gson> gsonProvider) {
    return new ToolsModule_ProvideErrorHandlerFactory(coroutineScopeProvider, resourcesProvider, errorNotifierProvider, gsonProvider);
  }

  public static ErrorHandler provideErrorHandler(CoroutineScope coroutineScope, Resources resources, ErrorNotifier errorNotifier, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideErrorHandler(coroutineScope, resources, errorNotifier, gson));
  }
}
