/*
 * Dagger factory with no inputs: get() returns a new CoroutineDispatchersProvider, backed by
 * Dispatchers.IO, on each call, while create() hands out one shared factory.
 */
package ai.cover.song.voicify.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvidesDispatcherProviderFactory implements Factory<CoroutineDispatchersProvider> {
  @Override
  public CoroutineDispatchersProvider get() {
    return providesDispatcherProvider();
  }

  public static CoroutinesModule_ProvidesDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatchersProvider providesDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesDispatcherProvider());
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is built once and only
   * when first needed.
   */
  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesDispatcherProviderFactory INSTANCE = new CoroutinesModule_ProvidesDispatcherProviderFactory();
  }
}
