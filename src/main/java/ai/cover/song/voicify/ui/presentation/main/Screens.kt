/*
 * Pairs each screen choice with one fragment instance. A data object is created on first access,
 * so its fragment is built then and the same instance is returned afterwards.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.ui.presentation.settings.SettingsFragment
import ai.cover.song.voicify.ui.presentation.voice_training.parents.UserVoicesFragment
import androidx.fragment.app.Fragment

sealed class Screens(val fragment: Fragment)  {
    data object Settings: Screens(SettingsFragment())
    data object VoiceTrainingScreen: Screens(UserVoicesFragment())
    data object CoverScreen: Screens(MainFragment())
}
