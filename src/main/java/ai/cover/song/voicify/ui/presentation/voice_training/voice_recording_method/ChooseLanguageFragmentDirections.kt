/*
 * Supplies the argument-free action from the language-choice screen to the phrase-reading screen;
 * the private constructor leaves only the companion function usable.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method

import ai.cover.song.voicify.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ChooseLanguageFragmentDirections private constructor() {
  companion object {
    fun actionChooseLanguageFragmentToReadPhrasesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseLanguageFragment_to_readPhrasesFragment)
  }
}
