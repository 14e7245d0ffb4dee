/*
 * Closed set of five singleton states for a cover's processing status.
 */
package ai.cover.song.voicify.utils.sealeds

sealed class CoverStatus {
    object PENDING : CoverStatus()
    object PROGRESS : CoverStatus()
    object FAILURE : CoverStatus()
    object RETRY : CoverStatus()
    object SUCCESS : CoverStatus()
}
