/*
 * Factories for the two actions leaving the voice step, to the user voices screen or the notify
 * screen; each wraps only an action id, so no arguments are passed.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PickVoiceFragmentDirections private constructor() {
  companion object {
    public fun actionPickVoiceFragmentToUserVoicesFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pickVoiceFragment_to_userVoicesFragment3)

    public fun actionPickVoiceFragmentToNotifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pickVoiceFragment_to_notifyFragment)
  }
}
