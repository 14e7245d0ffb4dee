/*
 * Builds argument-free navigation requests for leaving the choose-method screen. Each function
 * wraps one action id from the navigation graph in an ActionOnlyNavDirections. Callers pass the
 * result to navigation, as the fragment does through viewModel.navigate.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.parents

import ai.cover.song.voicify.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so the companion functions are the only way to get
 * these directions.
 */
public class ChooseTrainMethodFragmentDirections private constructor() {
    public companion object {
        public fun actionChooseTrainMethodFragmentToVoiceTrainingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseTrainMethodFragment_to_voiceTrainingFragment)

        public fun actionChooseTrainMethodFragmentToChooseLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseTrainMethodFragment_to_chooseLanguageFragment)

        public fun actionChooseTrainMethodFragmentToConsumablePaywallFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseTrainMethodFragment_to_consumablePaywallFragment2)
    }
}
