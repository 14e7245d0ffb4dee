/*
 * Declares the method Hilt calls to inject dependencies into a VoiceTrainingActivity.
 */
package ai.cover.song.voicify.ui.presentation.voice_training;

public interface VoiceTrainingActivity_GeneratedInjector {
  void injectVoiceTrainingActivity(VoiceTrainingActivity voiceTrainingActivity);
}
