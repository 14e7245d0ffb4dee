/*
 * Supplies the onboarding screen's view binding inflater and, in setupUi, shows each error
 * notification emitted by the view model as a short toast.
 */
package ai.cover.song.voicify.ui.presentation.onboarding

import ai.cover.song.voicify.databinding.ActivityOnBoardingBinding
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingActivity: Hilt_OnBoardingActivity<ActivityOnBoardingBinding>(){

    internal val viewModel: OnBoardingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityOnBoardingBinding
        get() = ActivityOnBoardingBinding::inflate

    override fun setupUi() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns there, so no toast is raised while the screen is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorNotificationFlow.collect {
                    Toast.makeText(this@OnBoardingActivity, it.description, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
