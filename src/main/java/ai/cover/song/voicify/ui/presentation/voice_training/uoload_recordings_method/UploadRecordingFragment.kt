/*
 * Lets the user pick audio files through the system document picker, passes the results to the
 * shared VoiceTrainingViewModel, and mirrors its state in a list and a gated continue button.
 * setupUi first registers the result launcher, then wires clicks, the RecyclerView and four flow
 * collectors that run while the view is started. The view model is scoped to the activity, so the
 * file list and the size and duration totals are shared with other fragments of that activity.
 * Deleting a row subtracts its size and duration from the totals, then removes it from the view
 * model and the adapter.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentUploadRecordingBinding
import ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel
import ai.cover.song.voicify.ui.presentation.voice_training.items.RecordingItem
import ai.cover.song.voicify.ui.presentation.voice_training.items.wholeMinutesRoundedUp
import ai.cover.song.voicify.utils.RatingUtils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.BaseFragment
import com.xwray.groupie.GroupieAdapter

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class UploadRecordingFragment :
    Hilt_UploadRecordingFragment<FragmentUploadRecordingBinding, VoiceTrainingViewModel>(),
    RecordingItem.DeleteVoiceInterface {
    override val viewModel: VoiceTrainingViewModel by activityViewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Assigned in setupAudioSelection, which setupUi calls before any click listener exists, so
     * openFilePicker always finds it set.
     */
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUploadRecordingBinding
        get() = FragmentUploadRecordingBinding::inflate

    private val adapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun setupUi() {
        setupAudioSelection()
        clickListeners()
        initRecyclerView()
        collectValues()
    }

    private fun initRecyclerView() {
        binding.recordingsRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recordingsRv.adapter = adapter

    }

    /**
     * The contains check makes a repeated delete of the same item do nothing, so its size and
     * duration are never subtracted twice.
     */
    override fun deleteVoice(item: RecordingItem) {
        if (viewModel.recordingFiles.value.contains(item)) {
            viewModel.removeRecordingsSize(item.recordingData.size)
            viewModel.removeRecordingsDurations(item.recordingData.duration)
            viewModel.removeRecordingFile(item)
            adapter.remove(item)
        }
    }

    private fun collectValues() {
        collectLatestWhenStarted(viewModel.recordingFiles) {
            // The empty check covers both the first, empty emission and a list emptied by
            // deletions.
            adapter.update(it)
            if (it.isEmpty()) disableButton() else enableButton()
        }
        // Total size above 50 blocks continuing; the warning shows while either total is over
        collectLatestWhenStarted(viewModel.recordingSize) {
            binding.sizeTxt.text = getString(R.string.audio_size, it.toString())
            // exceedsLimits reads the current value of both flows, so a size drop does not hide
            // the warning while the duration is still over.
            binding.exceedsLimitTxt.isVisible = exceedsLimits()
            if (it > 50L) {
                disableButton()
                colorizeText(R.color.red, binding.sizeTxt, binding.sizeIcon)
            } else {
                enableButton()
                colorizeText(R.color.white, binding.sizeTxt, binding.sizeIcon)

            }
        }
        // Total duration (ms) above 10 minutes blocks continuing; it is shown in whole minutes,
        // rounded up
        collectLatestWhenStarted(viewModel.recordingDurations) {
            binding.durationTxt.text = getString(R.string.audio_duration, wholeMinutesRoundedUp(it).toString())
            binding.exceedsLimitTxt.isVisible = exceedsLimits()
            // For example, 600_001 ms turns the text red, while exactly 600_000 ms passes.
            if (it > 600_000L) {
                disableButton()
                colorizeText(R.color.red, binding.durationTxt, binding.durationIcon)
            } else {
                enableButton()
                colorizeText(R.color.white, binding.durationTxt, binding.durationIcon)
            }
        }

        collectLatestWhenStarted(viewModel.showFeedback) {
            if (it) RatingUtils.showFeedbackDialog(requireActivity())
        }
    }

    private fun clickListeners() {
        binding.addAudioFilesLayout.setOnClickListener {
            openFilePicker()
            // Set right after the launch attempt, so it is also set when the picker could not be
            // opened and the error was caught.
            activityViewModel.isBackFromChoosingFile = true
        }
        binding.continueButton.setOnClickListener {
            viewModel.navigate(UploadRecordingFragmentDirections.actionVoiceTrainingFragmentToVoiceNameFragment())
        }
        binding.backButton.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    private fun disableButton() {
        with(binding.continueButton) {
            alpha = 0.3f
            isEnabled = false
            isActivated = false
        }
    }

    /**
     * Both limits are checked with strict greater-than, so totals exactly at 50 or 600_000 still
     * allow continuing.
     */
    private fun exceedsLimits() =
        viewModel.recordingSize.value > 50L || viewModel.recordingDurations.value > 600_000L

    private fun enableButton() {
        // The three totals are collected apart: whichever emits last must not lift another's block.
        if (viewModel.recordingFiles.value.isEmpty() || exceedsLimits()) return disableButton()
        with(binding.continueButton) {
            alpha = 1f
            isEnabled = true
            isActivated = true

        }
    }


    private fun setupAudioSelection() {
        filePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        viewModel.addRecordingItems(requireContext(), data, this)
                    }
                }
            }

    }

    private fun openFilePicker() {
        try {
            // OPEN_DOCUMENT with CATEGORY_OPENABLE offers only files that can be opened as
            // streams. With EXTRA_ALLOW_MULTIPLE, several picked files come back in the result's
            // ClipData rather than in its data Uri.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "audio/*"
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            filePickerLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Can't open file picker")
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun colorizeText(color: Int, txtView: TextView, imgView: ImageView) {
        // color is a resource id. It is resolved once to a color int, which is used for both the
        // icon tint and the text.
        val colorValue = ContextCompat.getColor(requireContext(), color)
        imgView.setColorFilter(colorValue)
        txtView.setTextColor(colorValue)
    }

}
