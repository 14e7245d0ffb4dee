/*
 * Builds the navigation directions for the one action from the read-phrases screen to the
 * voice-name screen. The action carries no arguments.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method

import ai.cover.song.voicify.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ReadPhrasesFragmentDirections private constructor() {
  companion object {
    public fun actionReadPhrasesFragmentToVoiceNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_readPhrasesFragment_to_voiceNameFragment)
  }
}
