package ai.cover.song.voicify.ui.dialog

import ai.cover.song.voicify.R

import androidx.fragment.app.DialogFragment

/**
 * Shown while a voice is being created.
 */
class LoadingDialog : DialogFragment(R.layout.dialog_loading)
