/*
 * Dagger factory for PrefsStorage. It holds providers for the application Context, the
 * CoroutineScope and the dispatcher provider, and get() resolves all three only when called before
 * passing them to StorageModule. The static method serves callers that already hold the three
 * values; both paths throw through checkNotNullFromProvides on a null result. Nothing is cached in
 * this class: each get() builds a new PrefsStorage and a new DataStore, so the
 * one-DataStore-per-file rule rests on the @Singleton scope of the module method.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.local.PrefsStorage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StorageModule_ProvidePrefsStorage$app_prodReleaseFactory implements Factory<PrefsStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  public StorageModule_ProvidePrefsStorage$app_prodReleaseFactory(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PrefsStorage get() {
    return providePrefsStorage$app_prodRelease(contextProvider.get(), coroutineScopeProvider.get(), coroutineDispatchersProvider.get());
  }

  public static StorageModule_ProvidePrefsStorage$app_prodReleaseFactory create(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    return new StorageModule_ProvidePrefsStorage$app_prodReleaseFactory(contextProvider, coroutineScopeProvider, coroutineDispatchersProvider);
  }

  /**
   * Arguments must stay in the Kotlin method's order: context, scope, dispatchers.
   */
  public static PrefsStorage providePrefsStorage$app_prodRelease(Context context, CoroutineScope coroutineScope, CoroutineDispatchersProvider coroutineDispatchers) {
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.providePrefsStorage$app_prodRelease(context, coroutineScope, coroutineDispatchers));
  }
}
