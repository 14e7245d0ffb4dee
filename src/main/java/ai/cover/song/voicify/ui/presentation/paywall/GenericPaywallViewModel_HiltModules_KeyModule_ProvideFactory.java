/*
 * Exposes GenericPaywallViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>,
 * and create() always hands out the same instance.
 */
package ai.cover.song.voicify.ui.presentation.paywall;

import dagger.internal.Factory;

public final class GenericPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericPaywallViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericPaywallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create() call, so the single factory instance is
   * created exactly once and published by class initialisation.
   */
  private static final class InstanceHolder {
    private static final GenericPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericPaywallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
