/*
 * Wraps the voice-training-to-voice-name action id as navigation directions with no arguments; the
 * private constructor leaves only the companion function usable.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method

import ai.cover.song.voicify.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class UploadRecordingFragmentDirections private constructor() {
  companion object {
    fun actionVoiceTrainingFragmentToVoiceNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_voiceTrainingFragment_to_voiceNameFragment)
  }
}
