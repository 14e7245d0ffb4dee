/*
 * Supplies navigation directions for the upload recording screen, whose single action carries no
 * arguments, only the action id leading to the voice name screen.
 */
package ai.cover.song.voicify.ui.presentation.voice_training

import ai.cover.song.voicify.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class UploadRecordingFragmentDirections private constructor() {
    companion object {
        fun actionVoiceTrainingFragmentToVoiceNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_voiceTrainingFragment_to_voiceNameFragment)
    }
}
