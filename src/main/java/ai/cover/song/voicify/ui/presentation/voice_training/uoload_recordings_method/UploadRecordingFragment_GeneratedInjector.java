/*
 * Declares the hook that fills the dependencies of an UploadRecordingFragment instance.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method;

public interface UploadRecordingFragment_GeneratedInjector {
  void injectUploadRecordingFragment(UploadRecordingFragment uploadRecordingFragment);
}
