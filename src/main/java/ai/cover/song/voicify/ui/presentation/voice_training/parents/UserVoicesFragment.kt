/*
 * Shows the user's private custom voices in a list, above a looping how-to video whose clip
 * depends on how many voices exist. It starts voice training from the new-voice tile or the
 * empty-state link. setupUi requests the voices, and collectors on customVoicesStateFlow then
 * drive the video, the empty-state text, the refresh indicator and the Groupie section. Starting
 * training reads the app config and, under the up-front billing strategy, premium status and
 * ledger balance. It then opens VoiceTrainingActivity or navigates to a paywall. The credit banner
 * on MainActivity is shown on resume and removed on stop.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.parents

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentUserVoicesBinding
import ai.cover.song.voicify.domain.entities.CustomVoiceEntity
import ai.cover.song.voicify.ui.presentation.creation_flow.MusicCreationActivity
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel
import ai.cover.song.voicify.ui.presentation.main.MyMainFragmentDirections
import ai.cover.song.voicify.ui.presentation.voice_training.items.CustomVoiceItem
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel
import ai.cover.song.voicify.utils.CheckNetwork
import ai.cover.song.voicify.utils.enums.BillingStrategy
import ai.cover.song.voicify.utils.enums.VoiceType
import ai.cover.song.voicify.utils.extensions.appendClickableText

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.LinearLayoutManager

import com.prilario.kit.extensions.collectLatestWhenStarted
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Both view models are activity-scoped, so the voice list, config and ledger state are shared with
 * the host activity rather than owned by this fragment.
 */
@AndroidEntryPoint
class UserVoicesFragment : Hilt_UserVoicesFragment<FragmentUserVoicesBinding, VoiceTrainingViewModel>(),
    CustomVoiceItem.CustomVoiceItemClickListener {
    override val viewModel: VoiceTrainingViewModel by activityViewModels()
    private val mainViewModel by activityViewModels<MainActivityViewModel>()
    /**
     * The adapter holds one Section. Later list changes go through section.update, so the
     * adapter's group list is set only once.
     */
    private val adapter: GroupieAdapter by lazy { GroupieAdapter() }
    private val section by lazy { Section() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserVoicesBinding
        get() = FragmentUserVoicesBinding::inflate

    override fun setupUi() {
        clickListeners()
        viewModel.getCustomVoices(VoiceType.PRIVATE_CUSTOM, this)
        collectValues()
        setUpClickableText()
        setupRecyclerView()
    }

    /**
     * The fragment must be hosted by MainActivity, since the cast assumes it.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).creditBannerVisible(true)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).creditBannerGone()
    }

    override fun onDestroyView() {
        // The player is released while the binding is still usable, before super tears the view
        // down.
        binding.videoView.player?.release()
        super.onDestroyView()
    }


    private fun clickListeners() {
        binding.newVoiceLayout.setOnClickListener {
            // The network check gates only this tile. The empty-state link calls launchFlow
            // directly.
            if (CheckNetwork.isNetworkAvailable(requireContext())) {
                launchFlow()
            } else Toast.makeText(
                requireContext(),
                getString(R.string.please_check_your_internet_connection_and_retry),
                Toast.LENGTH_LONG
            )
                .show()
        }

        // The refresh indicator is cleared in collectValues once the collector receives a list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getCustomVoices(VoiceType.PRIVATE_CUSTOM, this)
        }
    }


    private fun launchFlow() {
        viewModel.analyticsRepository.newVoiceTapped()
        // filterNotNull waits until a config is present. The branch below runs once per tap, on
        // the config held then.
        viewLifecycleOwner.lifecycleScope.launch {
            val appConfigModel = viewModel.uiState.filterNotNull().first()
            // The config's strategy string is compared with the enum values. Any unrecognised
            // strategy falls to else and opens training directly, the same as POST_FLOW.
            when (appConfigModel.billingStrategy) {
                BillingStrategy.UP_FRONT.strategy -> {
                    viewModel.analyticsRepository.voiceTrainingRequested("")
                    // Premium status is read from the current value, not awaited, so it reflects
                    // whatever is held at tap time.
                    if (viewModel.isPremium.value) {
                        val myLedgersFlow = mainViewModel.myLedgerStateFlow.filterNotNull()
                        val ledgerConfigFlow = mainViewModel.ledgerStateFlow.filterNotNull()
                        // first() suspends until both ledger flows hold non-null values, then uses
                        // that single pair.
                        combine(
                            myLedgersFlow,
                            ledgerConfigFlow
                        ) { myLedger, ledgerConfig -> Pair(myLedger, ledgerConfig) }.first().let { (myLedger, ledgersConfig) ->
                            if (myLedger.balance < abs(ledgersConfig.operations.voiceCreate)) {
                                // abs compares the balance against the cost's magnitude whatever
                                // its sign. With voiceCreate -5, a balance of 3 reaches the
                                // consumable paywall, and a balance of 5 opens training.
                                viewModel.navigate(MyMainFragmentDirections.actionMainFragmentToConsumablePaywallFragment())
                            } else {
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        VoiceTrainingActivity::class.java
                                    )
                                )
                            }
                        }
                    } else {
                        // Non-premium users get the voice paywall together with a toast explaining
                        // the restriction.
                        viewModel.navigate(MyMainFragmentDirections.actionMainFragmentToVoicePaywallFragment())
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.this_feature_is_exclusive_to_premium_users),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }

                BillingStrategy.POST_FLOW.strategy -> {
                    startActivity(
                        Intent(
                            requireActivity(),
                            VoiceTrainingActivity::class.java
                        )
                    )
                }

                else -> {
                    startActivity(
                        Intent(
                            requireActivity(),
                            VoiceTrainingActivity::class.java
                        )
                    )
                }
            }
        }
    }

    private fun collectValues() {
        collectLatestWhenStarted(this, viewModel.customVoicesStateFlow) { customVoices ->
            val videoSrc = when (customVoices.size) {
                // Example: an empty list plays the training clip, two voices play the usage clip,
                // and three or more hide the video with no player built.
                0 -> {
                    binding.videoView.isVisible = true
                    R.raw.how_to_train_your_voice
                }

                in 1..2 -> {
                    binding.videoView.isVisible = true
                    R.raw.how_to_use_your_voice
                }

                else -> {
                    binding.videoView.isGone = true
                    null
                }
            }
            // A null id skips player setup entirely, so no player is built when the video is
            // hidden (the previous one is released).
            initMediaExoPLayer(videoSrc)
            // The empty-state text and the list swap visibility, so exactly one of them shows.
            binding.textview.isVisible = customVoices.isEmpty()
            binding.swipeRefreshLayout.isVisible = customVoices.isNotEmpty()
            // The collector in setupRecyclerView also updates the section from the same flow, so
            // each list reaches the section through both collectors.
            section.update(customVoices)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }


    private fun initMediaExoPLayer(resRawId: Int?) {
        // The previous list's player is released before another is built or the video is hidden.
        binding.videoView.player?.release()
        if (resRawId != null) {
            // A fresh player is built on every emission that needs a video, after the previous one
            // was released above.
            val player = ExoPlayer.Builder(binding.root.context).build()
            binding.videoView.player = player
            val mediaItem =
                MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(resRawId))
            val mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSource.Factory(binding.root.context)
            ).createMediaSource(mediaItem)

            player.setMediaSource(mediaSource)
            // REPEAT_MODE_ALL loops the single clip indefinitely until the player is released.
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.prepare()
            player.play()
        }
    }

    private fun setupRecyclerView() {
        binding.voicesRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.voicesRecyclerview.adapter = adapter
        // The section is attached once. Its contents change later through section.update, not
        // through the adapter.
        adapter.updateAsync(listOf(section))
        collectLatestWhenStarted(this, viewModel.customVoicesStateFlow) { customVoices ->
            section.update(customVoices)
        }
    }

    private fun setUpClickableText() {
        binding.textview.appendClickableText(
            getString(R.string.train_your_own_voice),
            R.color.purple_orchid
        ) {
            launchFlow()
        }
    }

    /**
     * The clicked voice is not passed on. MusicCreationActivity starts with an intent carrying no
     * extras.
     */
    override fun onUseCustomCoverClicked(model: CustomVoiceEntity) {
        activity?.startActivity(
            Intent(
                requireContext(),
                MusicCreationActivity::class.java
            )
        )
    }
}
