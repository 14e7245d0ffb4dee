/*
 * Supplies the key module's constant true flag as a Factory. Every create() call shares one
 * instance, which holds no state.
 */
package ai.cover.song.voicify.ui.presentation.voice_paywall;

import dagger.internal.Factory;

public final class VoicePaywallViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoicePaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoicePaywallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final VoicePaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoicePaywallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
