/*
 * A guided phrase-recording screen lets the user record one phrase per ViewPager2 page through the
 * shared view model. When a recording stops, the returned file's duration decides whether the
 * current page is marked PREVIEW or FAILED. The fragment itself updates the page status, the
 * selected dot colour and the record icon. The Continue button's look and enabled state follow the
 * view model's uiState. Files are kept per page index, so tapping a page's status plays that
 * page's file. A page-change callback pulls the pager back while the previous phrase lacks a
 * PREVIEW status, so phrases must be completed in order.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentReadPhrasesBinding
import ai.cover.song.voicify.utils.enums.PhraseStatus
import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.prilario.kit.ui.BaseFragment
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

class ReadPhrasesFragment :
    BaseFragment<FragmentReadPhrasesBinding, VoiceRecordingViewModel>() {

    /**
     * The view model is scoped to the activity, so this fragment shares its recording state with
     * other fragments of the same activity.
     */
    override val viewModel: VoiceRecordingViewModel by activityViewModels()

    /**
     * The player is created lazily by playAudio and released and set to null by stopAudio, so null
     * means nothing is loaded.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * This is the recording budget in minutes, 1.5 minutes being 90 seconds; getFileDetails
     * subtracts a recording's seconds from it.
     */
    private val initialRemainingTime = 1.5f

    /**
     * The adapter is assigned in setupPhraseAdapter, which setupUi runs before the state collector
     * or any listener reads it.
     */
    lateinit var adapter: ReadPhraseAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReadPhrasesBinding
        get() = FragmentReadPhrasesBinding::inflate

    private fun getCurrentPagePosition() = binding.phraseViewPager.currentItem

    override fun setupUi() {
        setupPhraseAdapter()
        clickListeners()
        requestRecordAudioPermission()

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches STARTED and is cancelled below
            // it, so views are not touched while the screen is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    adapter.setItems(state.phrases)
                    // A disabled button is dimmed to 40% and also made non-clickable, not just
                    // greyed.
                    binding.continueButton.alpha = if(state.isContinueButtonEnabled) 1f else 0.4f
                    binding.continueButton.isEnabled = state.isContinueButtonEnabled
                    binding.continueButton.isClickable = state.isContinueButtonEnabled
                }
            }
        }
    }

    private fun clickListeners() {
        binding.recordButton.setOnClickListener {
            // The view model's recording flag, not the icon, decides whether a tap starts or stops
            // recording.
            if (viewModel.isRecording()) {
                stopRecording()
            } else {
                startRecording()
            }
        }

        binding.continueButton.setOnClickListener {
            // On the last page Continue leaves this screen once its phrase is in PREVIEW. Elsewhere
            // it advances only when the current phrase is in PREVIEW.
            if (isLastPage(getCurrentPagePosition()) &&
                adapter.getItem(getCurrentPagePosition())?.status == PhraseStatus.PREVIEW) {
                viewModel.navigate(ReadPhrasesFragmentDirections.actionReadPhrasesFragmentToVoiceNameFragment())
            } else {
                continueClicked()
            }
        }

        binding.backButton.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    private fun hasRecordAudioPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestRecordAudioPermission() {
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        // The request goes through the activity, so its result reaches the activity's callback
        // rather than recordPermissionLauncher.
        ActivityCompat.requestPermissions(requireActivity(), permissions, 1)
    }

    /**
     * The page, dot and icon switch to the recording look before the permission check. Without
     * permission, a rationale toast is shown or the system prompt is launched, and a grant calls
     * back into this method.
     */
    private fun startRecording(): Boolean {
        stopAudio()
        adapter.setStatus(PhraseStatus.SPEAKING, getCurrentPagePosition())
        setCurrentDotColor(R.color.orange)
        binding.recordButton.setImageResource(R.drawable.stop_record)

        return if (hasRecordAudioPermission()) {
            viewModel.startRecording()
            true
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                Toast.makeText(
                    requireContext(),
                    "please grant access to mic so you can record your voice",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                recordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
            false
        }
    }

    private fun stopRecording() {
        adapter.setStatus(PhraseStatus.WAITING, getCurrentPagePosition())
        setCurrentDotColor(R.color.grey)
        binding.recordButton.setImageResource(R.drawable.start_record)

        // The callback may receive a null file; it is stored under whichever page is current when
        // the callback runs.
        viewModel.stopRecording {
            files[getCurrentPagePosition()] = it
            getFileDetails(it)
        }
    }

    /**
     * The map is keyed by page position, and a re-recording of a page overwrites that page's
     * entry.
     */
    private val files = mutableMapOf<Int, File?>()
    private fun getFileDetails(file: File?) {
        if (file?.isFile == true) {
            val retriever = MediaMetadataRetriever()

            retriever.setDataSource(file.absolutePath)
            // A missing or unparsable duration counts as 0 ms and so fails the length check.
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                    ?: 0L

            // Integer division truncates, so 15,999 ms becomes 15 s and fails; a recording needs
            // at least 16 whole seconds.
            val durationInSeconds = duration / 1000
            if (durationInSeconds <= 15) {
                adapter.setStatus(PhraseStatus.FAILED, getCurrentPagePosition())
                setCurrentDotColor(R.color.red)

                viewModel.setButtonStatus(false)

                binding.recordButton.setImageResource(R.drawable.retry_record)

                viewModel.deleteAudioFile(file)
            } else {
                // Only this one recording is counted. For example, 40 s gives (90 − 40) / 60 ≈
                // 0.833, shown as "0.8".
                val remainingTime = ((initialRemainingTime * 60) - durationInSeconds) / 60f
                val formattedRemainingTime = if (remainingTime < 0.0f) {
                    "0.0"
                } else {
                    // String.format uses the default locale, which may produce a comma, so the
                    // comma is swapped for a dot below.
                    String.format("%.1f", remainingTime)
                }
                binding.textView6.text =
                    getString(R.string.remaining_minutes,  formattedRemainingTime.replace(",", "."))

                adapter.setStatus(PhraseStatus.PREVIEW, getCurrentPagePosition())
                setCurrentDotColor(R.color.green)

                viewModel.setButtonStatus(true)
            }
            // The retriever is released on both the pass and the fail path once metadata is read.
            retriever.release()
        } else {
            // A null file, or a path that is not a regular file, is treated as a failed recording
            // without deleting anything.
            adapter.setStatus(PhraseStatus.FAILED, getCurrentPagePosition())
            setCurrentDotColor(R.color.red)
            viewModel.setButtonStatus(false)
            binding.recordButton.setImageResource(R.drawable.retry_record)
        }
    }

    /**
     * It is registered as a field initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. A grant retries startRecording.
     */
    private val recordPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
               startRecording()
            } else {
                Toast.makeText(
                    requireContext(),
                    "you need to give mic permissions",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    private fun setupPhraseAdapter() {
        adapter = ReadPhraseAdapter(object : PhraseClickListener {
            override fun onStatusClicked(position: Int) {
                // Tapping the status toggles playback of the tapped phrase's recording.
                if (mediaPlayer?.isPlaying != true)
                    playAudio(files[position]?.absolutePath)
                else
                    stopAudio()
            }
        })
        binding.phraseViewPager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.phraseViewPager)
        // This keeps two pages on each side of the current one alive.
        binding.phraseViewPager.offscreenPageLimit = 2

        binding.phraseViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The counter shows the requested page. If the pager is snapped back,
                // setCurrentItem fires this callback again for the earlier page and corrects it.
                setRemainingPhraseText(position, adapter.itemCount)

                var currentPosition = position
                val previousPosition = position - 1
                val item = adapter.getItem(previousPosition)
                // Stay on the previous page until its phrase has a valid recording
                if (position > 0 && item?.status != PhraseStatus.PREVIEW) {
                    binding.phraseViewPager.setCurrentItem(previousPosition, true)
                    currentPosition = previousPosition
                }
                setCurrentDot(currentPosition)

                if (isLastPage(currentPosition))
                    binding.textView.text = requireContext().getString(R.string.continue_phrase)
                else
                    binding.textView.text = requireContext().getString(R.string.next_phrase)
            }
        })

        binding.textView6.text =
            getString(R.string.remaining_minutes, initialRemainingTime.toString())
    }

    private fun setRemainingPhraseText(position: Int, size: Int) {
        binding.textView5.text = getString(
            R.string.phrase_s_of_s,
            (position + 1).toString(),
            size.toString()

        )
    }

    private fun setCurrentDot(position: Int) {
        for (i in 0 until binding.dotsIndicator.childCount) {
            // Only the dot matching position is selected; all others are cleared.
            binding.dotsIndicator[i].isSelected = i == position
        }
    }

    private fun setCurrentDotColor(color: Int) {
        // The selected dot's colour encodes the page status: orange while recording, grey when
        // waiting, green for preview and red for failed.
        binding.dotsIndicator.selectedDotColor = (
            ContextCompat.getColor(
                requireContext(),
                color
            )
        )
    }

    private fun isLastPage(position: Int): Boolean {
        // With no items there is no last page, so the Continue button never navigates away.
        if (adapter.itemCount == 0)
            return false

        return position == adapter.itemCount - 1
    }

    private fun continueClicked() {
        stopAudio()
        val item = adapter.getItem(getCurrentPagePosition())
        if (item?.status == PhraseStatus.PREVIEW) {
            // On the last page the dot is not advanced, and ViewPager2 keeps the out-of-range
            // index within its items.
            if (getCurrentPagePosition() < adapter.itemCount-1)
                setCurrentDot(getCurrentPagePosition() + 1)
            binding.phraseViewPager.setCurrentItem(getCurrentPagePosition() + 1, true)
        }
    }

    private fun stopAudio() {
        // Errors from stopping or releasing the player are logged instead of crashing the screen.
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the fragment is destroyed, so playback does not outlive the
        // screen.
        stopAudio()
    }

    private fun playAudio(path: String?) {
        try {
            // A page with no recorded file passes null, and nothing is played.
            if (!path.isNullOrEmpty()) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
                // Back to idle, so a player that has played (or is preparing) takes a new source.
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(path)
                mediaPlayer?.prepareAsync()
                // Playback starts only once asynchronous preparation finishes, from the prepared
                // callback.
                mediaPlayer?.setOnPreparedListener { mp: MediaPlayer -> mp.start() }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
