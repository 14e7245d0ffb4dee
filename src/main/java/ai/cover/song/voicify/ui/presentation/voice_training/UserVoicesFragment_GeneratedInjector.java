/*
 * Declares the method Hilt calls to inject dependencies into a UserVoicesFragment.
 */
package ai.cover.song.voicify.ui.presentation.voice_training;

public interface UserVoicesFragment_GeneratedInjector {
  void injectUserVoicesFragment(UserVoicesFragment userVoicesFragment);
}
