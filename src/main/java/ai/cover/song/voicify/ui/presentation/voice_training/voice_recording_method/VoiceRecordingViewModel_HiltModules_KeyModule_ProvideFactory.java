/*
 * Supplies KeyModule's marker as a Factory<Boolean>. get() delegates to the static provide(),
 * which returns KeyModule's constant true.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method;

import dagger.internal.Factory;

public final class VoiceRecordingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoiceRecordingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoiceRecordingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared factory until create() is first called, and
   * JVM class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final VoiceRecordingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceRecordingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
