/*
 * Declares the hook through which a SettingsFragment receives its injected members.
 */
package ai.cover.song.voicify.ui.presentation.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
