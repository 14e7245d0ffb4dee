/*
 * Supplies KeyModule's constant true as a boxed Boolean through one shared factory object that has
 * no state.
 */
package ai.cover.song.voicify.ui.presentation.consumablepaywall;

import dagger.internal.Factory;

public final class ConsumablePaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsumablePaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsumablePaywallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create() first runs, and JVM class initialization
   * creates it only once.
   */
  private static final class InstanceHolder {
    private static final ConsumablePaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumablePaywallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
