/*
 * Declares one method taking a MusicCreationActivity to inject; implementing components do the
 * work.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow;

public interface MusicCreationActivity_GeneratedInjector {
  void injectMusicCreationActivity(MusicCreationActivity musicCreationActivity);
}
