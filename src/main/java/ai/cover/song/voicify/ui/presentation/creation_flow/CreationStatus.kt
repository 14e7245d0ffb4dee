/*
 * Result of a creation: either success, or failure carrying an error message.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

sealed interface CreationStatus {
    data object Succeed : CreationStatus
    data class Failed(val errorMessage: String) : CreationStatus
}
