/*
 * Shows a training screen whose back press is replaced by a confirmation dialog. Choosing yes logs
 * two dismissal analytics events and then, depending on the "isComingFromVoices" intent extra,
 * opens MusicCreationActivity with the "videoLink" extra passed along, or MainActivity. It then
 * finishes this activity.
 */
package ai.cover.song.voicify.ui.presentation.voice_training

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.ActivityVoiceTraningBinding
import ai.cover.song.voicify.ui.presentation.creation_flow.MusicCreationActivity
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.utils.view.AppDialog
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoiceTrainingActivity : BaseActivity<ActivityVoiceTraningBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityVoiceTraningBinding
        get() = ActivityVoiceTraningBinding::inflate
    val viewModel by viewModels<VoiceTrainingViewModel>()
    private var isComingFromCoverCreation = false
    private  var videoLink : String? = ""


    override fun setupUi() {
        handleBackPressed()
    }

    private fun handleBackPressed() {
        // Registering with this activity as lifecycle owner and the callback enabled means every
        // back press shows the dialog instead of closing the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showCustomDialog()
            }

        })

    }

    private fun showCustomDialog() {
        // Both extras are read again each time the dialog opens. A missing boolean extra gives
        // false, so the MainActivity branch is taken, and a missing link is passed on as null.
        isComingFromCoverCreation = intent.getBooleanExtra("isComingFromVoices",false)
        videoLink = intent.getStringExtra("videoLink")
        AppDialog.newInstance(
            getString(R.string.are_you_sure),
            getString(R.string.you_re_about_to_leave_this_page),
            getString(R.string.yes),
            getString(R.string.no),
            {

                viewModel.analyticsRepository.voiceCreationDismissed()
                viewModel.analyticsRepository.coverFlowDismissed("FileUpload")
                if(isComingFromCoverCreation){
                    val intent = Intent(this, MusicCreationActivity::class.java)
                    intent.putExtra("videoLink",videoLink)
                    startActivity(intent)
                }else{
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }

                // Finishing after the start call takes this screen off the back stack, so back
                // from the new screen does not return here.
                finish()
            },{

            }
        ).show(supportFragmentManager, "CustomDialogTag")

    }


}
