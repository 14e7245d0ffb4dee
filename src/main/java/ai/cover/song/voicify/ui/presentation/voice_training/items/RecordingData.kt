package ai.cover.song.voicify.ui.presentation.voice_training.items

import android.net.Uri

/**
 * Duration is in milliseconds, shown by RecordingItem in whole minutes ("MIN"); size is in whole
 * megabytes, shown unconverted ("MB").
 */
data class RecordingData(
    val uri: Uri,
    val name: String,
    val duration: Long,
    val size: Long
)

/** Milliseconds in whole minutes, rounded up, as the duration labels show them. */
fun wholeMinutesRoundedUp(durationMs: Long) = (durationMs + 59_999) / 60_000
