/*
 * Lets the user pick audio files, lists them, and enables the continue button only while the
 * picked set stays within the file, size and duration limits. A picker result passes through
 * getFileDetails, which reads each file's name, size and duration and adds that file's size and
 * duration to the view model's totals; addRecordings then receives the old and new recordings
 * together. The view model's flows drive the list, the size and duration labels, the limit warning
 * and the button through the collectors in collectValues. Deleting a row subtracts its size and
 * duration from the same totals, so the collectors re-evaluate the limits.
 */
package ai.cover.song.voicify.ui.presentation.voice_training

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentUploadRecordingBinding
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel
import ai.cover.song.voicify.ui.presentation.voice_training.items.RecordingData
import ai.cover.song.voicify.ui.presentation.voice_training.items.RecordingItem
import ai.cover.song.voicify.utils.RatingUtils
import ai.cover.song.voicify.utils.view.AppDialog
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToLong

@AndroidEntryPoint
class UploadRecordingFragment :
    BaseVmFragment<FragmentUploadRecordingBinding, VoiceTrainingViewModel>(),
    RecordingItem.DeleteVoiceInterface {

    /**
     * Scoped to the activity, so the recordings and totals are shared with other fragments of the
     * same activity.
     */
    override val viewModel: VoiceTrainingViewModel by activityViewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Assigned only in setupAudioSelection; openFilePicker before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>

    private val adapter by lazy { GroupieAdapter() }
    /**
     * The only group in the adapter; every recording row lives in this section.
     */
    private val section by lazy { Section() }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUploadRecordingBinding
        get() = FragmentUploadRecordingBinding::inflate

    override fun setupUi() {
        setupAudioSelection()
        clickListeners()
        initRecyclerView()
        collectValues()
    }

    private fun initRecyclerView() {
        binding.recordingsRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recordingsRv.adapter = adapter
        adapter.updateAsync(listOf(section))
    }

    /**
     * Only RecordingItem rows are handled; any other item at that position is ignored. Size and
     * duration are subtracted before the item is dropped, so the totals emit new values and the
     * limits are checked again.
     */
    override fun deleteVoice(position: Int) {
        val item = adapter.getItem(position)
        if (item is RecordingItem) {
            viewModel.removeRecordingsSize(item.recordingData.size)
            viewModel.removeRecordingsDurations(item.recordingData.duration)
            viewModel.removeRecordingFile(item)

            section.remove(item)
            adapter.updateAsync(listOf(section))
        }
    }

    private fun collectValues() {
        // Replaces the section's rows with the current list; an empty list always disables the
        // button.
        collectLatestWhenStarted(viewModel.recordingFiles) { recordingFiles ->
            section.update(recordingFiles)
            if (recordingFiles.isEmpty())
                disableButton()
            else
                enableButton()
        }
        // Example: files of 30 MB and 25 MB give 55, so the label turns red and the button is
        // disabled; at exactly 50 it stays white.
        collectLatestWhenStarted(viewModel.recordingSize) { size ->
            binding.sizeTxt.text = getString(R.string.audio_size, size.toString())
            // Size is in whole MB; exactly 50 still passes. The duration collector writes the same
            // warning and button, so each also reads the other's total.
            binding.exceedsLimitTxt.isVisible = size > 50 || viewModel.recordingDurations.value > 600_000
            if (size > 50) {
                disableButton()
                colorizeText(R.color.red, binding.sizeTxt, binding.sizeIcon)
            } else {
                enableButton()
                colorizeText(R.color.white, binding.sizeTxt, binding.sizeIcon)
            }
        }
        // Example: 61,000 ms becomes (61,000 + 59,999) / 60,000 = 2 minutes; 600,001 ms is over
        // the limit and turns the label red.
        collectLatestWhenStarted(viewModel.recordingDurations) { duration ->
            binding.durationTxt.text = getString(R.string.audio_duration, ((duration + 59_999) / 60_000).toString())
            // Duration is in milliseconds, shown in whole minutes rounded up; exactly 10 minutes
            // still passes.
            binding.exceedsLimitTxt.isVisible = duration > 600_000 || viewModel.recordingSize.value > 50
            if (duration > 600_000) {
                disableButton()
                colorizeText(R.color.red, binding.durationTxt, binding.durationIcon)
            } else {
                enableButton()
                colorizeText(R.color.white, binding.durationTxt, binding.durationIcon)
            }
        }
        // A false value does nothing, so the dialog is only ever opened, never closed, from here.
        collectLatestWhenStarted(viewModel.showFeedback) { showFeedback ->
            if (showFeedback) RatingUtils.showFeedbackDialog(requireActivity())
        }
    }

    private fun clickListeners() {
        // The flag is set right after the launch call, so it is already set when the picker's
        // result comes back.
        binding.addAudioFilesLayout.setOnClickListener {
            openFilePicker()
            activityViewModel.setBackFromChoosingFile(true)
        }
        binding.continueButton.setOnClickListener {
            val direction =
                UploadRecordingFragmentDirections.actionVoiceTrainingFragmentToVoiceNameFragment()
            viewModel.navigate(direction)
        }
        binding.backButton.setOnClickListener {
            showCustomDialog()
        }
    }

    /**
     * "Yes" logs two analytics events, starts MainActivity and finishes the current activity; "No"
     * only dismisses the dialog.
     */
    private fun showCustomDialog() {
        val dialog = AppDialog.newInstance(
            title = getString(R.string.are_you_sure),
            message = getString(R.string.you_re_about_to_leave_this_page),
            positiveButtonText = getString(R.string.yes),
            negativeButtonText = getString(R.string.no),
            onPositiveClick = {
                viewModel.analyticsRepository.voiceCreationDismissed()
                viewModel.analyticsRepository.coverFlowDismissed("FileUpload")
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            },
            onNegativeClick = {}
        )
        dialog.show(childFragmentManager, "CustomDialogTag")
    }

    /**
     * Dims the button to 30% opacity as well as turning it off, so the blocked state is visible.
     */
    private fun disableButton() {
        with(binding.continueButton) {
            alpha = 0.3f
            isEnabled = false
            isActivated = false
        }
    }

    /**
     * Example: the size collector sees 40 MB and calls this, but the duration total is 700,000 ms,
     * so the guard disables the button instead.
     */
    private fun enableButton() {
        // The three totals are collected apart: whichever emits last must not lift another's block.
        with(viewModel) { if (recordingFiles.value.isEmpty() || recordingSize.value > 50 || recordingDurations.value > 600_000) return disableButton() }
        with(binding.continueButton) {
            alpha = 1f
            isEnabled = true
            isActivated = true
        }
    }


    //------------------------------
    // RecordingFile
    //------------------------------
    private fun setupAudioSelection() {

        // Runs only for RESULT_OK with a non-null Intent. detailsList starts with the existing
        // recordings, so addRecordings gets the whole set, old plus new. clipData is read for a
        // multiple pick and data for a single pick. The count is the existing size plus the picked
        // count, for example 2 + 3 = 5.
        filePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        val selectedFiles = mutableListOf<String>()
                        val detailsList = mutableListOf<RecordingData>()
                        val list = viewModel.recordings
                        detailsList.addAll(list)
                        if (data.clipData != null) { // Multiple files selected
                            val count = data.clipData!!.itemCount
                            viewModel.setRecordingsNumber(list.size + count)
                            for (i in 0 until count) {
                                val uri = data.clipData!!.getItemAt(i).uri
                                selectedFiles.add(uri.toString())
                                val fileDetails = getFileDetails(uri)
                                detailsList.add(fileDetails)
                            }
                        } else if (data.data != null) { // Single file selected
                            viewModel.setRecordingsNumber(list.size + 1)
                            val uri = data.data
                            detailsList.add(getFileDetails(uri!!))
                            selectedFiles.add(uri.toString()) // Add the single file URI
                        }
                        viewModel.addRecordings(detailsList, this)
                    }
                }
            }
    }

    /**
     * Reads DISPLAY_NAME and SIZE from the first row of the query. Each call also adds this file's
     * duration and size to the view model's totals. If the query returns no cursor, it returns a
     * placeholder with Uri.EMPTY and zero size and duration, and the totals are left unchanged.
     */
    private fun getFileDetails(uri: Uri): RecordingData {
        val contentResolver = requireContext().contentResolver
        var fileSizeInMB = 0L
        var durationInMs = 0L

        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            val name = it.getString(nameIndex)
            val size = it.getLong(sizeIndex) // File size in bytes
            durationInMs = getAudioDuration(uri)
            // Bytes are converted to MB and rounded to the nearest whole number, with halves
            // rounded up. For example, 1,572,864 bytes is 1.5 MB and becomes 2, while 500,000
            // bytes is about 0.48 MB and becomes 0.
            fileSizeInMB = (size / (1024 * 1024).toDouble()).roundToLong()// Convert size to MB
            viewModel.setRecordingsDurations(durationInMs)
            viewModel.setRecordingsSize(fileSizeInMB)
            return RecordingData(uri, name, durationInMs, fileSizeInMB)
        }
        return RecordingData(Uri.EMPTY, "Unknown File", 0, 0)
    }

    /**
     * Any exception or missing duration metadata gives 0 ms, so the file adds nothing to the
     * duration total. The finally block releases the retriever on every path.
     */
    private fun getAudioDuration(uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(requireContext(), uri)
            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Milliseconds, so clips under a minute still count toward the total.
            durationStr?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            retriever.release()
        }
    }

    private fun openFilePicker() {
        // Limits the picker to openable audio and allows several files at once; that is why the
        // result handler checks clipData first.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "audio/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        filePickerLauncher.launch(intent)
    }

    /**
     * color is a color resource id, resolved to a color value before the icon and the text are
     * both tinted with it.
     */
    private fun colorizeText(color: Int, txtView: TextView, imgView: ImageView) {
        val clr = ContextCompat.getColor(requireContext(), color)
        imgView.setColorFilter(clr)
        txtView.setTextColor(clr)
    }

}
