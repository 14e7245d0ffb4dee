/*
 * Exposes the key string from VoiceTrainingViewModel_HiltModules.KeyModule as a Dagger Factory and
 * hands out one shared factory instance through a holder class.
 */
package ai.cover.song.voicify.ui.presentation.voice_training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoiceTrainingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Puts the module's result through a null check, so a null from provide fails at this point.
    return Preconditions.checkNotNullFromProvides(VoiceTrainingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, which gives a lazily
   * created single instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final VoiceTrainingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceTrainingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
