package ai.cover.song.voicify.ui.presentation.voice_training.items

import android.net.Uri

/**
 * Duration and size are shown unconverted by RecordingItem, labelled "MIN" and "MB".
 */
data class RecordingData(
    val uri: Uri,
    val name: String,
    val duration: Long,
    val size: Long
)
