/*
 * Runs the rating screen, where the continue button opens a feedback dialog through RatingUtils
 * and the close button goes to MainActivity. On setup, the screen asks its view model to load the
 * launch-rating remote config. It then waits for that config and shows the close button after the
 * configured delay.
 */
package ai.cover.song.voicify.ui.presentation.rating

import ai.cover.song.voicify.databinding.FragmentRatingBinding
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.utils.RatingUtils
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class RatingActivity : Hilt_RatingActivity<FragmentRatingBinding>() {

    private val viewModel: RatingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> FragmentRatingBinding =
        FragmentRatingBinding::inflate

    override fun setupUi() {
        binding.continueButton.setOnClickListener {
            RatingUtils.showFeedbackDialog(this)
        }
        binding.onboardingCloseButton.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing here takes the rating screen off the back stack, so Back from MainActivity
            // does not return to it.
            finish()
        }
        // Loads the remote config. The result is held in a state flow, so the collector started on
        // the next line still gets it even if it arrives first.
        viewModel.showDismissButton()
        collectDataFromFlow()
    }
    private fun collectDataFromFlow() {
        // filterNotNull skips the initial null, so the countdown starts only once the config has
        // loaded. Because collection is "latest", a newer config cancels a pending delay. For
        // example, showCloseButtonAfter = 3 waits 3000 ms.
        collectLatestWhenStarted(this, viewModel.remoteConfigData.filterNotNull()) {
            // Reveal the close button once the configured number of seconds has passed
            delay(it.showCloseButtonAfter * 1000L)
            binding.onboardingCloseButton.visibility = View.VISIBLE
        }
    }

}
