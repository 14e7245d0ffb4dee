/*
 * Wraps the key module's constant true flag in a Factory. get() and the static provide() both
 * return that same value and keep no state.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method;

import dagger.internal.Factory;

public final class VoiceTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoiceTrainingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoiceTrainingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared instance, which the JVM creates the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final VoiceTrainingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceTrainingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
