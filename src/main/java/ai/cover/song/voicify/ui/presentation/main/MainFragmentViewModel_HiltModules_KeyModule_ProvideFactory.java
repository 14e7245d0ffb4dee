/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> through one shared instance, and get()
 * returns the module's true flag boxed.
 */
package ai.cover.song.voicify.ui.presentation.main;

import dagger.internal.Factory;

public final class MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create() call, so the single instance is built once
   * under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
