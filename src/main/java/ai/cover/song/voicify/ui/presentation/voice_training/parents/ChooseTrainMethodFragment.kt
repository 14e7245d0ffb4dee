/*
 * Lets the user choose between reading phrases and uploading files as the voice-training method,
 * using a VoiceRecordingViewModel shared with the host activity. setupUi first wires the click
 * listeners, then collects uiState while the view is started. Each emission shows or hides the two
 * option layouts according to the enabled flags and passes the selected method to
 * updateSelectedMethod. Tapping an option only reports the choice to the view model. The updated
 * state then flows back through the collector, which highlights the option and re-targets the
 * continue button.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.parents

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentChooseTrainMethodBinding
import ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel
import ai.cover.song.voicify.utils.enums.TrainingMethod
import ai.cover.song.voicify.utils.extensions.setViewBackgroundWithoutResettingPadding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.prilario.kit.ui.BaseFragment

import kotlinx.coroutines.launch

class ChooseTrainMethodFragment :
    BaseFragment<FragmentChooseTrainMethodBinding, VoiceRecordingViewModel>() {

    /**
     * Scoped to the activity, so this fragment and other fragments in the same activity read and
     * write the same selection state.
     */
    override val viewModel: VoiceRecordingViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseTrainMethodBinding
        get() = FragmentChooseTrainMethodBinding::inflate

    override fun setupUi() {
        clickListeners()

        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches STARTED and is cancelled on
            // STOPPED, so hidden screens do not touch the binding.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.run {
                        readingPhrasesLayout.visibility =
                            if (state.isVoiceRecordEnabled.not()) View.GONE else View.VISIBLE
                        usingFilesLayout.visibility =
                            if (state.isFileUploadEnabled.not()) View.GONE else View.VISIBLE
                    }
                    // Runs on every emission, even when only the enabled flags changed, so the
                    // highlight and continue target always match the latest state.
                    updateSelectedMethod(state.selectedMethod)
                }
            }
        }
    }

    /**
     * Any value other than READ_PHRASE or USING_FILES leaves both backgrounds as they were, and
     * makes the continue button do nothing when tapped.
     */
    internal fun updateSelectedMethod(selectedMethod: TrainingMethod) {
        if (selectedMethod == TrainingMethod.READ_PHRASE) {
            binding.readingPhrasesLayout.setViewBackgroundWithoutResettingPadding(R.drawable.shape_gradient_stroke_dark_purple)
            binding.usingFilesLayout.setViewBackgroundWithoutResettingPadding(R.drawable.item_background_dark_purple)
        } else if (selectedMethod == TrainingMethod.USING_FILES) {
            binding.readingPhrasesLayout.setViewBackgroundWithoutResettingPadding(R.drawable.item_background_dark_purple)
            binding.usingFilesLayout.setViewBackgroundWithoutResettingPadding(R.drawable.shape_gradient_stroke_dark_purple)
        }
        // Each call replaces the previous listener, and the new one captures this call's
        // selectedMethod, so continue acts on the most recent selection.
        binding.continueButton.setOnClickListener {
            if (selectedMethod == TrainingMethod.READ_PHRASE) {
                viewModel.analyticsRepository.methodSelected("Phrases")
                viewModel.navigate(ChooseTrainMethodFragmentDirections.actionChooseTrainMethodFragmentToChooseLanguageFragment())
            } else if (selectedMethod == TrainingMethod.USING_FILES) {
                viewModel.analyticsRepository.methodSelected("Files")
                viewModel.navigate(ChooseTrainMethodFragmentDirections.actionChooseTrainMethodFragmentToVoiceTrainingFragment())
            }
        }
    }

    private fun clickListeners() {
        binding.run {
            readingPhrasesLayout.setOnClickListener {
                viewModel.onMethodSelected(TrainingMethod.READ_PHRASE)
            }
            usingFilesLayout.setOnClickListener {
                viewModel.onMethodSelected(TrainingMethod.USING_FILES)
            }
            dismissButton.setOnClickListener {
                // Routes dismissal through the back dispatcher, so it behaves exactly like a
                // system back press, including any registered callbacks.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
