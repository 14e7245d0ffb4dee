/*
 * Lists the user's private custom voices, with a looping tutorial video and a tappable prompt for
 * training a new voice. setupUi asks the activity-scoped view model for the voices, passing this
 * fragment as the item click listener. It then collects customVoicesStateFlow: each emitted list
 * picks a tutorial clip, rebuilds the player, switches between empty-state text and list, and
 * fills the single Groupie section. The credit banner in MainActivity is shown while resumed and
 * hidden on stop, and the player is released with the view.
 */
package ai.cover.song.voicify.ui.presentation.voice_training

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentUserVoicesBinding
import ai.cover.song.voicify.domain.entities.CustomVoiceEntity
import ai.cover.song.voicify.ui.presentation.creation_flow.MusicCreationActivity
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.voice_training.items.CustomVoiceItem
import ai.cover.song.voicify.utils.CheckNetwork
import ai.cover.song.voicify.utils.enums.VoiceType

import android.content.Intent
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilario.kit.extensions.collectLatestWhenStarted
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserVoicesFragment : HiltBaseFragment<FragmentUserVoicesBinding, VoiceTrainingViewModel>(),
    CustomVoiceItem.CustomVoiceItemClickListener {

    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * the voice list outlives this fragment's view.
     */
    override val viewModel: VoiceTrainingViewModel by activityViewModels()

    private val adapter by lazy {
        GroupieAdapter()
    }
    /**
     * This one section is the adapter's only group; every list update goes into it.
     */
    private val section by lazy {
        Section()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserVoicesBinding
        get() = FragmentUserVoicesBinding::inflate

    /**
     * Collection starts before setupRecyclerView runs, but the lazy section is the same object
     * either way, so early emissions are not lost.
     */
    override fun setupUi() {
        clickListeners()
        viewModel.getCustomVoices(VoiceType.PRIVATE_CUSTOM, this)
        collectValues()
        setUpClickableText()
        setupRecyclerView()
    }

    /**
     * The cast assumes MainActivity hosts this fragment; any other host throws ClassCastException
     * here and in onStop.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).creditBannerVisible()
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).creditBannerGone()
    }

    override fun onDestroyView() {
        // Released before super while binding is still reachable, so the looping clip does not
        // outlive the view.
        binding.videoView.player?.release()
        super.onDestroyView()
    }

    private fun clickListeners() {
        binding.newVoiceLayout.setOnClickListener {
            // When offline, only a long toast is shown and the training screen does not open.
            if (CheckNetwork.isNetworkAvailable(requireContext())) {
                viewModel.analyticsRepository.newVoiceTapped()
                startActivity(Intent(requireActivity(), VoiceTrainingActivity::class.java))
            } else
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_check_your_internet_connection_and_retry),
                    Toast.LENGTH_LONG
                ).show()
        }

        // The spinner is cleared in collectValues once the next list arrives, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getCustomVoices(VoiceType.PRIVATE_CUSTOM, this)
        }
    }

    private fun collectValues() {
        collectLatestWhenStarted(viewModel.customVoicesStateFlow) { voiceModel ->
            // Tutorial video: training guide when there are no voices, usage guide for one or two
            val rawUrl = if (voiceModel.isEmpty()) {
                // Example: 0 voices plays the training clip, 2 voices plays the usage clip, and 3
                // or more hides the video and passes null.
                binding.videoView.isVisible = true
                R.raw.how_to_train_your_voice
            } else if (voiceModel.size in 1..2) {
                binding.videoView.isVisible = true
                R.raw.how_to_use_your_voice
            } else {
                binding.videoView.isVisible = false
                null
            }

            // Runs on every emission, so the clip is rebuilt and restarts even when the chosen
            // resource is unchanged.
            initMediaExoPLayer(rawUrl)

            // An empty list shows the text prompt and hides the list; a non-empty list does the
            // reverse.
            binding.textview.isVisible = voiceModel.isEmpty()
            binding.swipeRefreshLayout.isVisible = voiceModel.isNotEmpty()
            section.update(voiceModel)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * The current player is released first; a null id builds no other.
     */
    private fun initMediaExoPLayer(url: Int?) {
        binding.videoView.player?.release()
        url?.let {
            // Each call builds a fresh player because the previous one was just released.
            val player = ExoPlayer.Builder(binding.root.context).build()
            binding.videoView.player = player

            val mediaItem = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(url))
            val source = ProgressiveMediaSource.Factory(
                DefaultDataSource.Factory(binding.root.context)
            ).createMediaSource(mediaItem)
            player.setMediaSource(source)
            // REPEAT_MODE_ONE loops the single clip indefinitely.
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.prepare()
            player.play()
        }
    }

    private fun setupRecyclerView() {
        binding.voicesRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.voicesRecyclerview.adapter = adapter
        adapter.updateAsync(listOf(section))

        // Collects the same flow as collectValues; Section.update diffs the new list against the
        // current items.
        collectLatestWhenStarted(viewModel.customVoicesStateFlow) { cureentList ->
            section.update(cureentList)
        }
    }

    private fun setUpClickableText() {
        val clickableSpan: SpannableString =
            SpannableString(getString(R.string.train_your_own_voice))

        val clickableSpanClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.analyticsRepository.newVoiceTapped()
                val intent = Intent(requireActivity(), VoiceTrainingActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.purple_orchid)
            }
        }

        // The span covers the whole string with no flags, so the full appended phrase is tappable.
        clickableSpan.setSpan(clickableSpanClick, 0, clickableSpan.length, 0)
        // Appends to the text view's existing text; a second call would append the phrase again.
        binding.textview.append(" ")
        binding.textview.append(clickableSpan)
        // LinkMovementMethod is required for ClickableSpan taps to reach onClick.
        binding.textview.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens MusicCreationActivity with no extras; an IllegalStateException from requireActivity
     * when detached is caught and ignored.
     */
    override fun onUseCustomCoverClicked(model: CustomVoiceEntity) {
        val intent = Intent(requireContext(), MusicCreationActivity::class.java)
        try {
            requireActivity().startActivity(intent)
        } catch (_: IllegalStateException) {
        }
    }
}
