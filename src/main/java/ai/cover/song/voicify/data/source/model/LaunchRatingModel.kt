/*
 * Pairs an enabled flag with a showCloseButtonAfter count, compared by value.
 */
package ai.cover.song.voicify.data.source.model

data class LaunchRatingModel(
    val isEnabled: Boolean,
    val showCloseButtonAfter: Int
)
