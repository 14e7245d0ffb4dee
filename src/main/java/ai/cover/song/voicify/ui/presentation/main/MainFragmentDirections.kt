/*
 * Builds the navigation directions that lead from the main screen to settings, the generic paywall
 * or export, each wrapping one fixed action id with no arguments.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class MainFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)

        fun actionMainFragmentToGenericPaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_genericPaywallFragment)

        fun actionMainFragmentToExportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_exportFragment)
    }
}
