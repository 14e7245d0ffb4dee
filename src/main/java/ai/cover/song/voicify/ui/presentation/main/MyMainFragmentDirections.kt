/*
 * Builds the NavDirections that a NavController uses to leave the main fragment. The private
 * constructor means callers use only the companion factory methods. Actions without arguments
 * return an ActionOnlyNavDirections. The export action returns its own type, whose bundle carries
 * the cover id.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MyMainFragmentDirections private constructor() {
    /**
     * As a data class, two export directions are equal only when their coverId values match.
     */
    private data class ActionMainFragmentToExportFragment(
        val coverId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_exportFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The receiving destination must read this same "coverId" key; any other key finds
                // nothing in the bundle.
                result.putString("coverId", this.coverId)
                return result
            }
    }

    companion object {
        fun actionMainFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)


        fun actionMainFragmentToGenericPaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_genericPaywallFragment)


        fun actionMainFragmentToExportFragment(coverId: String): NavDirections =
            ActionMainFragmentToExportFragment(coverId)


        fun actionMainFragmentToConsumablePaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_consumablePaywallFragment)


        fun actionMainFragmentToVoicePaywallFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_voicePaywallFragment)
    }
}
