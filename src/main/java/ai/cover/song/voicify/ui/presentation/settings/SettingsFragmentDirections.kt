/*
 * Builds the NavDirections that moves from settings to the paywall screen; the private constructor
 * leaves only the companion factory to call.
 */
package ai.cover.song.voicify.ui.presentation.settings

import ai.cover.song.voicify.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToGenericPaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_genericPaywallFragment)
    }
}
