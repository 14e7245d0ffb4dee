/*
 * Declares how a Dagger component injects fields into a MainFragment.
 */
package ai.cover.song.voicify.ui.presentation.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
