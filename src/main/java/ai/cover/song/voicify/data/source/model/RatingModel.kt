/*
 * Holds an enabled flag, a minimum pre-rating and a per-session appearance cap.
 */
package ai.cover.song.voicify.data.source.model

data class RatingModel(
    val isEnabled: Boolean,
    val minimumRequiredPreRating: Int,
    val maximumNumberOfAppearanceInASession: Int
)
