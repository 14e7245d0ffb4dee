/*
 * Runs the creation step where the user supplies a YouTube song link. Every edit to the link field
 * is copied into the shared CreationViewModel, so whatever text is in the field when Continue
 * navigates is the URL the next step receives. A looping tutorial clip plays in an ExoPlayer that
 * setupUi builds and onDestroyView releases. Two clickable text spans, a network re-check and a
 * sample link, act on the same field and button.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentPickMusicBinding
import ai.cover.song.voicify.utils.CheckNetwork
import ai.cover.song.voicify.utils.extensions.appendClickableText
import ai.cover.song.voicify.utils.extensions.enableButton
import ai.cover.song.voicify.utils.view.AppDialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.prilario.kit.ui.BaseFragment

class PickMusicFragment : BaseFragment<FragmentPickMusicBinding, CreationViewModel>() {

    /**
     * Scoped to the activity, so videoUrl and uiState written here are still there after
     * navigating to the voice step.
     */
    override val viewModel: CreationViewModel by activityViewModels()

    /**
     * Read once from the activity intent's "videoLink" extra; a missing or empty extra leaves the
     * field blank.
     */
    private var youtubeVideoLink: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickMusicBinding
        get() = FragmentPickMusicBinding::inflate

    override fun setupUi() {

        youtubeVideoLink = requireActivity().intent.getStringExtra("videoLink")
        youtubeVideoLink?.let {
            if (it.isNotEmpty()) {
                binding.youtubeLinkEditText.setText(youtubeVideoLink)
            }
        }

        binding.youtubeLinkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on programmatic setText calls too, so the Continue default and the sample link
            // also update videoUrl and log a paste.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                viewModel.videoUrl = s.toString()
                viewModel.analyticsRepository.musicLinkPasted("youtube")
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only IME_ACTION_NONE is consumed, by returning true after hiding the keyboard; any other
        // action returns false and gets the default handling.
        binding.youtubeLinkEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NONE) {
                view?.let {
                    activity?.let { activity ->
                        hideKeyboard(
                            activity,
                            it
                        )
                    }
                }
                true
            } else {
                false
            }
        }

        binding.continueButton.setOnClickListener() {
            // An empty field is filled with the default URL first; the watcher copies it into
            // videoUrl at once, so the view model holds it before navigate runs.
            if (binding.youtubeLinkEditText.text.isEmpty()) {
                val defaultYoutubeUrl = viewModel.uiState.value.defaultYoutubeUrl
                binding.youtubeLinkEditText.setText(defaultYoutubeUrl)
            }
            viewModel.navigate(PickMusicFragmentDirections.actionPickMusicFragmentToPickVoiceFragment())
        }

        binding.dismissButton.setOnClickListener {
            viewModel.analyticsRepository.coverCreationCanceled()
            requireActivity().finish()
        }

        viewModel.analyticsRepository.coverCreationStepShown("link")
        initMediaExoPLayer(R.raw.youtube_tutorial)

        setCreateCoverText()
        setSampleLinkText()

    }

    override fun onDestroyView() {
        // Each view builds its own player, so it goes with the view.
        binding.videoView.player?.release()
        super.onDestroyView()
    }

    /**
     * Each call builds a new player and attaches it to videoView, which is the one onDestroyView
     * releases. The raw clip is wrapped as a progressive source, loops through REPEAT_MODE_ONE,
     * and is prepared before play.
     */
    private fun initMediaExoPLayer(videoRes: Int) {
        val player = ExoPlayer.Builder(binding.root.context)
            .build()
        binding.videoView.player = player
        val videoUri = RawResourceDataSource.buildRawResourceUri(videoRes)
        val mediaItem: MediaItem = MediaItem.fromUri(videoUri)

        val mediaSource =
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(binding.root.context))
                .createMediaSource(mediaItem)
        player.setMediaSource(mediaSource)
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        player.play()
    }

    /**
     * On a tap with the network available, the warning is hidden and Continue is enabled only if
     * the field already has text; otherwise a toast appears and the warning stays.
     */
    private fun setCreateCoverText() {
        binding.checkInternetTxt.appendClickableText(
            getString(R.string.try_again),
            R.color.purple_orchid
        ) {
            if (CheckNetwork.isNetworkAvailable(requireContext())) {

                binding.checkInternetTxt.visibility = View.GONE
                if (binding.youtubeLinkEditText.text.isNotEmpty()) {
                    binding.continueButton.enableButton()
                }
                Toast.makeText(
                    requireContext(),
                    getString(R.string.internet_connection_is_back),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Fills the field with the default URL from the current state; through the watcher this logs a
     * paste as well as the sample-link tap.
     */
    private fun setSampleLinkText() {
        binding.sampleLinkTxt.appendClickableText(
            getString(R.string.apply_sample_song_link),
            R.color.red
        ) {
            val url = viewModel.uiState.value.defaultYoutubeUrl
            binding.youtubeLinkEditText.setText(url)
            viewModel.analyticsRepository.applySampleLinkTapped()

        }
    }

    private fun showCustomDialog() {
        val title = getString(R.string.no_youtube_link_provided)
        val message = getString(R.string.please_insert_a_youtube_video_link)
        val okBtnTxt = getString(R.string.ok)

        AppDialog.newInstance(title, message, okBtnTxt)
            .show(parentFragmentManager, "CustomDialogTag")
    }

    /**
     * Closes the soft keyboard for the view's window; flags 0 sets no hide conditions.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
