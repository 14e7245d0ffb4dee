/*
 * Declares how a Dagger component injects fields into a MainActivity.
 */
package ai.cover.song.voicify.ui.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
