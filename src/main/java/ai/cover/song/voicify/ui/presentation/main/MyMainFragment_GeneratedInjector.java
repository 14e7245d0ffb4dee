/*
 * Declares how a Dagger component injects fields into a MyMainFragment.
 */
package ai.cover.song.voicify.ui.presentation.main;

public interface MyMainFragment_GeneratedInjector {
  void injectMyMainFragment(MyMainFragment myMainFragment);
}
