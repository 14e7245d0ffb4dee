/*
 * Builds the navigation action from the export screen to the generic paywall. The action takes no
 * arguments, so one factory method covers it.
 */
package ai.cover.song.voicify.ui.presentation.export

import ai.cover.song.voicify.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ExportFragmentDirections private constructor() {
  companion object {
    fun actionExportFragmentToGenericPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exportFragment_to_genericPaywallFragment)
  }
}
