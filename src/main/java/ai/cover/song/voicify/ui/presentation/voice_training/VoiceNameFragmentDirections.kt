/*
 * Builds navigation actions from the voice name screen to a generic paywall, a voice training
 * screen and a consumable paywall. Each action is an argument-free NavDirections that wraps a
 * resource action ID, and the private constructor means the class is never instantiated.
 */
package ai.cover.song.voicify.ui.presentation.voice_training

import ai.cover.song.voicify.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class VoiceNameFragmentDirections private constructor() {
  companion object {
    fun actionVoiceNameFragmentToGenericPaywallFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_voiceNameFragment_to_genericPaywallFragment3)

    fun actionVoiceNameFragmentToVoiceTrainingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_voiceNameFragment_to_voiceTrainingFragment)

    fun actionVoiceNameFragmentToConsumablePaywallFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_voiceNameFragment_to_consumablePaywallFragment2)
  }
}
