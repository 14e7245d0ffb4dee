/*
 * Declares the hook that injects dependencies into a VoicePaywallFragment instance.
 */
package ai.cover.song.voicify.ui.presentation.voice_paywall;

public interface VoicePaywallFragment_GeneratedInjector {
  void injectVoicePaywallFragment(VoicePaywallFragment voicePaywallFragment);
}
