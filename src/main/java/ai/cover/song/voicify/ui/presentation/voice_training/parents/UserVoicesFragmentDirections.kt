/*
 * Provides argument-free navigation requests for two actions leaving the user voices screen, both
 * toward paywall destinations. Callers use the companion functions, because the constructor is
 * private.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.parents

import ai.cover.song.voicify.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class UserVoicesFragmentDirections private constructor() {
    public companion object {
        public fun actionUserVoicesFragment3ToGenericPaywallFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userVoicesFragment3_to_genericPaywallFragment2)

        public fun actionUserVoicesFragment3ToConsumablePaywallFragment3(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userVoicesFragment3_to_consumablePaywallFragment3)
    }
}
