/*
 * Declares the hook that injects dependencies into a VoiceTrainingActivity instance.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.parents;

public interface VoiceTrainingActivity_GeneratedInjector {
  void injectVoiceTrainingActivity(VoiceTrainingActivity voiceTrainingActivity);
}
