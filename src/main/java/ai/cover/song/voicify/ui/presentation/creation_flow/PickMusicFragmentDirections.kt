/*
 * The private constructor leaves only the companion factory, which returns the music-to-voice
 * action without arguments.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PickMusicFragmentDirections private constructor() {
  companion object {
    public fun actionPickMusicFragmentToPickVoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pickMusicFragment_to_pickVoiceFragment)
  }
}
