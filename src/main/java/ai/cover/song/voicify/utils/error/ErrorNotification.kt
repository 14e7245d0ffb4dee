/*
 * Holds the message text that ErrorHandler builds and ErrorNotifier emits.
 */
package ai.cover.song.voicify.utils.error

data class ErrorNotification(
    val description: String
)
