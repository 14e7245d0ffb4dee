/*
 * Declares the hook that injects dependencies into a UserVoicesFragment instance.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.parents;

public interface UserVoicesFragment_GeneratedInjector {
  void injectUserVoicesFragment(UserVoicesFragment userVoicesFragment);
}
