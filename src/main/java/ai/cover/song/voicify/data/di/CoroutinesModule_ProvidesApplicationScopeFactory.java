/*
 * Dagger factory for the app-wide CoroutineScope: get() takes a CoroutineDispatchersProvider from
 * its provider and passes it to CoroutinesModule.providesApplicationScope.
 */
package ai.cover.song.voicify.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatchersProvider> dispatchersProvider;

  public CoroutinesModule_ProvidesApplicationScopeFactory(Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call makes a new scope with its own SupervisorJob, so scopes from separate calls do not
    // cancel one another; one shared scope relies on the @Singleton binding, not on this class.
    return providesApplicationScope(dispatchersProvider.get());
  }

  public static CoroutinesModule_ProvidesApplicationScopeFactory create(Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    return new CoroutinesModule_ProvidesApplicationScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope providesApplicationScope(CoroutineDispatchersProvider dispatchers) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesApplicationScope(dispatchers));
  }
}
