/*
 * Hosts the voice-training navigation screens, shows view-model errors as toasts, moves to the
 * paywall when the up-front billing strategy arrives, and asks for confirmation before leaving.
 * setupUi must resolve the NavController first, because both the uiState collector and the exit
 * dialog navigate or check destinations through it. The back button always opens the dialog. On
 * confirm, the dialog logs a dismissal for the current screen, starts either the music-creation
 * screen or the main screen based on intent extras, deletes the current recordings and finishes.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.parents

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.ActivityVoiceTraningBinding
import ai.cover.song.voicify.ui.presentation.creation_flow.MusicCreationActivity
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel
import ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel
import ai.cover.song.voicify.utils.enums.BillingStrategy
import ai.cover.song.voicify.utils.view.AppDialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.prilario.kit.extensions.collectLatestWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoiceTrainingActivity :
    Hilt_VoiceTrainingActivity<ActivityVoiceTraningBinding>() {
        /**
         * Assigned in setupUi; any access before that throws UninitializedPropertyAccessException.
         */
        private lateinit var navController: NavController
    val voiceTrainingViewModel: VoiceTrainingViewModel by viewModels()
    val voiceRecordingViewModel: VoiceRecordingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityVoiceTraningBinding get() {
        return ActivityVoiceTraningBinding::inflate
    }

    /**
     * Both this and videoLink are read from the intent only when the exit dialog is shown, not at
     * creation.
     */
    private var isComingFromCoverCreation: Boolean = false
    private var videoLink: String? = ""


    override fun setupUi() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Must be set before the collectors below start, since the uiState collector navigates
        // with it.
        navController = navHostFragment.navController
        // Handle back button presses
        handleBackPressed()
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return, so error toasts appear only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                voiceTrainingViewModel.errorNotificationFlow.collect { errorNotification ->

                    Toast.makeText(this@VoiceTrainingActivity,errorNotification.description,Toast.LENGTH_SHORT).show()
                }
            }
        }

        collectLatestWhenStarted(this, voiceTrainingViewModel.uiState.filterNotNull()) {
            // Only the up-front strategy value triggers navigation; any other value leaves the
            // current screen as it is.
            if (it.billingStrategy == BillingStrategy.UP_FRONT.strategy) {
                navController.navigate(
                    ChooseTrainMethodFragmentDirections.actionChooseTrainMethodFragmentToConsumablePaywallFragment2()
                )
            }
        }
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCustomDialog()
                }
            },
        )
    }

    private fun showCustomDialog() {
        // A missing extra defaults to false, which sends the user to MainActivity on exit.
        isComingFromCoverCreation = intent.getBooleanExtra("isComingFromVoices", false)
        videoLink = intent.getStringExtra("videoLink")

        val customDialog = AppDialog.newInstance(
            getString(R.string.are_you_sure),
            getString(R.string.you_re_about_to_leave_this_page),
            getString(R.string.yes),
            getString(R.string.no),
            {
                // Only the upload and phrase-reading destinations log a dismissal; any other
                // destination logs nothing.
                if (navController.currentDestination?.id == R.id.voiceTrainingFragment) {
                    voiceTrainingViewModel.analyticsRepository.voiceCreationDismissed(
                        "Files",
                        ""
                    )
                    voiceTrainingViewModel.analyticsRepository.coverFlowDismissed(
                        "FileUpload"
                    )

                } else if (navController.currentDestination?.id == R.id.readPhrasesFragment) {
                    // Logs a one-based page number, so page position 2 is reported as "3".
                    collectLatestWhenStarted(
                        this,
                        voiceTrainingViewModel.currentPagePosition
                    ) { result ->
                        voiceRecordingViewModel.analyticsRepository.voiceCreationDismissed(
                            "Phrases",
                            ( result +1).toString()
                        )
                    }


                }

                if (isComingFromCoverCreation) {
                    val intent = Intent(this, MusicCreationActivity::class.java)
                    // The link is forwarded as read and may be null if the extra was absent.
                    intent.putExtra("videoLink", videoLink)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
                // Recordings are deleted after the next screen is started and before this activity
                // finishes.
                voiceRecordingViewModel.deleteCurrentRecords()
                finish()
            },
            {},
        )
        // The empty second lambda means choosing "no" only closes the dialog and keeps the user on
        // this screen.
        customDialog.show(supportFragmentManager, "CustomDialogTag")
    }
}
