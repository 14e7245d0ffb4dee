/*
 * Declares the hook that injects dependencies into a VoiceNameFragment instance.
 */
package ai.cover.song.voicify.ui.presentation.voice_training;

public interface VoiceNameFragment_GeneratedInjector {
  void injectVoiceNameFragment(VoiceNameFragment voiceNameFragment);
}
