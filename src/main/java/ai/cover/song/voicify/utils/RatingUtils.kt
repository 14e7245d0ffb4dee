/*
 * Asks the Play in-app review API for a review flow and, once the request succeeds, launches it
 * over the given activity.
 */
package ai.cover.song.voicify.utils

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

object RatingUtils {
    fun showFeedbackDialog(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity.applicationContext)
        manager.requestReviewFlow().addOnCompleteListener {
            // A failed request is dropped without notice, so the user sees nothing.
            if (it.isSuccessful) {
                val reviewInfo = it.result
                manager.launchReviewFlow(activity, reviewInfo)
            }
        }
    }
}
