/*
 * Stateless Dagger factory for ErrorNotifier; get() and the static method both call
 * ToolsModule.provideErrorNotifier and reject a null result.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.utils.error.ErrorNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_ProvideErrorNotifierFactory implements Factory<ErrorNotifier> {
  @Override
  public ErrorNotifier get() {
    return provideErrorNotifier();
  }

  public static ToolsModule_ProvideErrorNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorNotifier provideErrorNotifier() {
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideErrorNotifier());
  }

  /**
   * The shared factory is built lazily, the first time create() loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ToolsModule_ProvideErrorNotifierFactory INSTANCE = new ToolsModule_ProvideErrorNotifierFactory();
  }
}
