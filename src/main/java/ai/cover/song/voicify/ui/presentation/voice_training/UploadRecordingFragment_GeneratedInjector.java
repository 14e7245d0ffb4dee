/*
 * Declares the method Hilt calls to inject dependencies into an UploadRecordingFragment.
 */
package ai.cover.song.voicify.ui.presentation.voice_training;

public interface UploadRecordingFragment_GeneratedInjector {
  void injectUploadRecordingFragment(UploadRecordingFragment uploadRecordingFragment);
}
