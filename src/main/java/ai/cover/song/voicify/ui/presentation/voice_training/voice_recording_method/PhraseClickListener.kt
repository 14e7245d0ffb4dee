/*
 * Callback for taps on a phrase's status, identified by list position.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method

interface PhraseClickListener {
    fun onStatusClicked(position: Int)
}
