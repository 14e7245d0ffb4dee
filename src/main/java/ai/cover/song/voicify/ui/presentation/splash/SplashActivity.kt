/*
 * Splash screen that starts the view model's loading work, shows its progress on a progress bar
 * and shows its errors as short toasts. When the view model signals it may continue, it opens
 * either the main screen or onboarding and closes itself. Each flow is collected in its own
 * coroutine, which runs only while the activity is at least STARTED and restarts when it returns.
 */
package ai.cover.song.voicify.ui.presentation.splash

import ai.cover.song.voicify.databinding.ActivitySplashBinding
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingActivity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    val viewModel: SplashViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding
        get() = ActivitySplashBinding::inflate

    override fun setupUi() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission triggers navigation; the emitted value itself is ignored.
                viewModel.canContinueToNextFlow.collectLatest {
                    navigateToNextActivity()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressUpdateFlow.collectLatest { progress ->
                    binding.splashProgressBar.setProgress(progress, true)
                }
            }
        }

        viewModel.startLoadingOperations()


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Uses collect rather than collectLatest, so each error's toast is made and shown
                // in turn.
                viewModel.errorNotificationFlow.collect { notification ->
                    Toast.makeText(this@SplashActivity, notification.description, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    fun navigateToNextActivity() {
        // A null premium value counts as not premium, so such users reach onboarding unless the
        // paywall is disabled.
        if (viewModel.isPremium.value == true || !viewModel.isPaywallEnabled()) {
            intentToActivity(MainActivity::class.java)
        } else {
            intentToActivity(OnBoardingActivity::class.java)
        }
    }

    private fun intentToActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
        // Finishing removes the splash from the back stack, so pressing back does not return here.
        finish()
    }

}
