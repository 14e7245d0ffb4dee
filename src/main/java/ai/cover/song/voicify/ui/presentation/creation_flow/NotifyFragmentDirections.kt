/*
 * Builds navigation directions for the notify screen; its one factory returns an argument-free
 * action that opens the paywall.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NotifyFragmentDirections private constructor() {
  public companion object {
    public fun actionNotifyFragmentToGenericPaywallFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notifyFragment_to_genericPaywallFragment2)
  }
}
