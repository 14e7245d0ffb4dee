/*
 * Declares the hook through which a RatingActivity receives its injected members.
 */
package ai.cover.song.voicify.ui.presentation.rating;

public interface RatingActivity_GeneratedInjector {
  void injectRatingActivity(RatingActivity ratingActivity);
}
