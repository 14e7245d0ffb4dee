/*
 * Shows the user's covers in a list fed by the activity-scoped view model's songModels flow, with
 * pull-to-refresh, swipe-to-delete and a share action, plus a looping promotion video and
 * community banners. setupUi wires these in order: the recycler view and its single section are
 * set up before the flows push items into that section, then come the click handlers, the
 * empty-state link, the player, a first getCovers request and a delayed second one. Banner
 * visibility follows uiState only while the view is started. The host must be MainActivity,
 * because onResume and onStop cast to it to toggle its credit banner.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentMainBinding
import ai.cover.song.voicify.domain.entities.CoversEntity
import ai.cover.song.voicify.ui.presentation.creation_flow.MusicCreationActivity
import ai.cover.song.voicify.ui.presentation.main.items.CoverItem
import ai.cover.song.voicify.utils.CheckNetwork
import ai.cover.song.voicify.utils.SwipeToDeleteCallback
import ai.cover.song.voicify.utils.extensions.appendClickableText
import ai.cover.song.voicify.utils.extensions.openUrl
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding, MainFragmentViewModel>(), CoverItem.CoverItemClickListener {

    /**
     * activityViewModels scopes the view model to the host activity, so cover state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    override val viewModel: MainFragmentViewModel by activityViewModels()
    private val adapter by lazy { GroupieAdapter() }
    /**
     * One Section holds every cover item; section.update diffs new lists against it, so the
     * adapter's group list is set only once.
     */
    private val section by lazy { Section() }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding
        get() = FragmentMainBinding::inflate

    override fun setupUi() {
        setupRecyclerView()
        collectDataFromFlows()
        clickListeners()
        setUpClickableText()
        initPromotionVideo()
        viewModel.getCovers(this@MainFragment)
        delayedRefresh()
        
        // Show the discord and reddit banners according to the UI state
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
            // it on stop, so banner changes never touch the binding of a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.discordBannerLayout.visibility = if (state.isDiscordEnabled) View.VISIBLE else View.GONE
                    binding.redditBannerLayout.visibility = if (state.isRedditEnabled) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun collectDataFromFlows() {
        // An empty list shows the empty-state text and hides the refresh layout, and a non-empty
        // list does the reverse; clearing isRefreshing here ends the spinner that a pull started.
        collectLatestWhenStarted(viewModel.songModels) { items ->
            binding.textview.isVisible = items.isEmpty()
            binding.swipeRefreshLayout.isVisible = items.isNotEmpty()
            section.update(items)
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // A pull only requests a reload; the spinner stays until songModels emits again and the
        // collector above clears it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getCovers(this@MainFragment)
        }
    }

    // Initializing video player with custom local video resource
    private fun initPromotionVideo() {
        // A new player is built on every setupUi run, and onDestroyView releases it together with
        // its view.
        val player = ExoPlayer.Builder(binding.root.context).build()
        binding.promotionVideoView.player = player
        
        // A raw-resource URI makes the default data source read the video from the app's own
        // resources rather than the network.
        val rawDataSourceUri =
            RawResourceDataSource.buildRawResourceUri(R.raw.duetai_promotion)

        // Convert it to a MediaItem
        val mediaItem = MediaItem.fromUri(rawDataSourceUri)

        // Create a DataSource Factory
        val dataSourceFactory = DefaultDataSource.Factory(binding.root.context)

        // Create a ProgressiveMediaSource.Factory
        val progressiveMediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)

        // Create a MediaSource from the MediaItem
        val mediaSource = progressiveMediaSourceFactory.createMediaSource(mediaItem)

        player.setMediaSource(mediaSource)
        // REPEAT_MODE_ONE replays the single item forever, and prepare must come before play so
        // the media is loaded.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        player.play()

    }

    private fun clickListeners() {
        // Analytics is logged before the creation activity starts; the empty-state link repeats
        // the same pair.
        binding.newCoverLayout.setOnClickListener {
            viewModel.analyticsRepository.newCoverTapped()
            startActivity(Intent(requireActivity(), MusicCreationActivity::class.java))
        }

        binding.promotionVideoView.setOnClickListener {
            // The safe call skips opening the link if the fragment is no longer attached to a
            // context.
            context?.openUrl("https://play.google.com/store/apps/details?id=com.example.promoted&pli=1")
        }
        
        // Discord banner click listener
        binding.discordBannerLayout.setOnClickListener {
            context?.openUrl("https://discord.gg/example-invite")
        }
        
        // Reddit banner click listener
        binding.redditBannerLayout.setOnClickListener {
            context?.openUrl("https://www.reddit.com/r/examplecommunity")
        }
    }

    private fun setUpClickableText() {
        val text = getString(R.string.create_one_now)
        // The whole create_one_now string becomes the clickable text in the purple_orchid color.
        binding.textview.appendClickableText(
            fullText = text,
            onClick = {
                viewModel.analyticsRepository.newCoverTapped()
                startActivity(Intent(requireActivity(), MusicCreationActivity::class.java))
            },
            clickableColor = R.color.purple_orchid
        )
    }

    private fun setupRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.coversRecyclerview.layoutManager = linearLayoutManager
        binding.coversRecyclerview.adapter = adapter
        // The adapter gets the section once; later item changes reach it only through
        // section.update.
        adapter.updateAsync(listOf(section))
        collectLatestWhenStarted(viewModel.songModels) { items ->
            section.update(items)
        }
        // swipeToDelete
        ItemTouchHelper(SwipeToDeleteCallback(adapter, viewModel, binding)).attachToRecyclerView(
            binding.coversRecyclerview
        )
    }

    private fun delayedRefresh(){
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each time the view enters STARTED it waits three seconds and then asks for
                // covers again; stopping within those three seconds cancels the wait, so no
                // request is made.
                delay(3000)
                viewModel.getCovers(this@MainFragment)
            }
        }
    }

    /**
     * The credit banner is shown on resume and hidden on stop; hosting this fragment in any
     * activity other than MainActivity makes the cast throw.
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
        // The promotion player goes with its view; initPromotionVideo builds a new one.
        binding.promotionVideoView.player?.release()
        super.onDestroyView()
    }


    override fun onShareCoverClicked(model: CoversEntity) {
        // When offline, a long toast is shown instead, and neither the share analytics event nor
        // navigation happens.
        if (CheckNetwork.isNetworkAvailable(requireContext())) {
            viewModel.analyticsRepository.shareCoverTapped()
            // Only the cover's id is passed to the export screen.
            viewModel.navigate(MyMainFragmentDirections.actionMainFragmentToExportFragment(model.id))
        } else {
            Toast.makeText(requireContext(), getString(R.string.please_check_your_internet_connection), Toast.LENGTH_LONG).show()
        }
    }
}
