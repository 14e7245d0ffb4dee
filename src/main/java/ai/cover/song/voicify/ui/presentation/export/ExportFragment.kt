/*
 * Shows the finished cover video on an export screen and lets the user play it, unlock the full
 * version, copy its share link, save it to the gallery, or send it to other apps. setupUi starts
 * two collectors that run while the view is at least started. One opens a feedback dialog when the
 * view model asks for it. The other turns each uiState into visibility changes, the unlock prompt,
 * the share-link button and, when a new video uri arrives, a newly built ExoPlayer. The player and
 * the uri it was built for are shared fields that onPause, onResume and onDestroyView also use,
 * and the share and save actions read the current uiState at tap time.
 */
package ai.cover.song.voicify.ui.presentation.export

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentExportBinding
import ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel
import ai.cover.song.voicify.utils.RatingUtils
import ai.cover.song.voicify.utils.enums.ShareOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.prilario.kit.delegates.IPermissionsDelegate
import com.prilario.kit.delegates.PermissionsDelegate
import com.prilario.kit.extensions.collectLatestWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ExportFragment :
	Hilt_ExportFragment<FragmentExportBinding, ExportViewModel>(),
	ExportShareOptionsAdapter.Listeners,
	IPermissionsDelegate by PermissionsDelegate() {

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExportBinding = FragmentExportBinding::inflate

	override val viewModel: ExportViewModel by viewModels()

	private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

	/**
	 * Created on first use, which attaches it to the RecyclerView in the binding, so it must first
	 * be touched only once the view exists, as setupShareOptions does from setupUi.
	 */
	private val shareOptionsAdapter by lazy {
		ExportShareOptionsAdapter().also {
			binding.shareOptionsRv.adapter = it
		}
	}

	private var player: ExoPlayer? = null

	// The uri the player was built for, so other state changes leave its playback alone.
	private var playerUri: Uri? = null

	/**
	 * Set when a gallery save starts and cleared by its completion callback, so a second tap
	 * during a save only shows a toast.
	 */
	private var isDownloading = false

	override fun setupUi() {
		observePermissionsResults(this)
		setupClickListeners()
		setupShareOptions()

		// repeatOnLifecycle cancels each collection when the view drops below STARTED and restarts
		// it on return, so dialogs and binding updates never run while stopped.
		lifecycleScope.launch {
			lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.showFeedback.collect {
					if (it) RatingUtils.showFeedbackDialog(requireActivity())
				}
			}
		}
		lifecycleScope.launch {
			lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.uiState.collect {
					if (it.isVideoLoading) {
						// Clearing the remembered uri while loading makes the next finished state
						// rebuild the player even if it carries the same uri as before.
						playerUri = null
						binding.videoProgress.visibility = View.VISIBLE
						binding.resultVideo.visibility = View.GONE
						binding.getFullSongLayout.visibility = View.GONE
					} else {
						binding.videoProgress.visibility = View.GONE

						if (it.isFullVideoUnlocked) {
							binding.getFullSongLayout.visibility = View.GONE
						} else {
							binding.getFullSongLayout.visibility = View.VISIBLE
							binding.getFullSongTxt.text = getString(R.string.get_full_song_for_credits, it.fullVideoCost.toString())
						}

						// Re-emissions with an unchanged uri, for example a change only to
						// fullVideoCost, skip this branch, so playback isn't restarted.
						if (it.videoUri != null && it.videoUri != playerUri) {
							playerUri = it.videoUri
							setupVideoUri(it.videoUri)
						}
					}
					// Runs on every emission, loading or not, so the share-link button always
					// reflects the latest state.
					setupVideoShareUrl(it.videoShareUrl)
				}
			}
		}
	}

	override fun onBackPressed(): Boolean {
		viewModel.navigateBack()
		return false
	}

	override fun onPause() {
		if (binding.resultVideo.player?.isPlaying == true) {
			binding.resultVideo.player?.pause()
		}
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// The player is kept across state changes, so playback paused in onPause goes on here.
		player?.play()
	}

	/**
	 * Clearing playerUri together with the player means a re-created view gets a new player on its
	 * first finished uiState, since no uri matches the cleared value.
	 */
	override fun onDestroyView() {
		player?.release()
		player = null
		playerUri = null
		super.onDestroyView()
	}

	private fun setupVideoShareUrl(videoShareUrl: String?) {
		// A null url shows the spinner and hides the arrow; any non-null url, even an empty one,
		// does the opposite.
		binding.shareUrlArrow.visibility = videoShareUrl?.let { View.VISIBLE } ?: View.GONE
		binding.shareUrlProgress.visibility = videoShareUrl?.let { View.GONE } ?: View.VISIBLE
		// The listener is replaced on each call, so a tap always uses the url from the latest
		// uiState; a null or empty url gives a wait toast instead of copying.
		binding.shareUrlButton.setOnClickListener {
			if (!videoShareUrl.isNullOrEmpty()) {
				requireContext().copyToClipboard(videoShareUrl)
				viewModel.analyticsRepository.shareLinkCopied()
			} else {
				showToast(getString(R.string.share_link_is_not_ready_yet_please_wait))
			}
		}
	}

	private fun setupVideoUri(videoUri: Uri?) {
		// The empty Uri is treated as a failed link: the user gets an error toast and no player is
		// built.
		if (videoUri == Uri.EMPTY) {
			showToast(getString(R.string.an_error_occurred_while_getting_video_link_please_try_again_later))
		} else {
			setupMediaExoPLayer(videoUri)
		}
	}

	private fun setupMediaExoPLayer(uri: Uri?) {
		// Releases any previous player before building a new one. A uiState emission runs this
		// again only for a usable uri that the player wasn't built for.
		player?.stop()
		player?.release()
		player = ExoPlayer.Builder(requireContext()).build()
		binding.resultVideo.visibility = View.VISIBLE
		binding.resultVideo.player = player

		val videoItem = MediaItem.Builder()
			.setUri(uri)
			.setMimeType(MimeTypes.APPLICATION_MP4)
			.build()

		val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()))
			.createMediaSource(videoItem)

		player?.setMediaSource(mediaSource)
		player?.prepare()
		player?.play()

		// Any change in playing state hides the loading spinner; a NullPointerException raised
		// while touching the binding is logged rather than thrown.
		val listener = object : Player.Listener {
			override fun onIsPlayingChanged(isPlaying: Boolean) {
				super.onIsPlayingChanged(isPlaying)
				try {
					binding.videoProgress.visibility = View.GONE
				} catch (e: NullPointerException) {
					Timber.d("exportFragment_error ${e.localizedMessage}")
				}
			}
		}

		player?.addListener(listener)
	}

	private fun setupClickListeners() {
		binding.getFullSongLayout.setOnClickListener {
			// A missing ledger value counts as a balance of 1. With cost 5 and balance 3 the user
			// sees a toast and the paywall; with balance 5 the cover is unlocked; with balance 1
			// and cost 1 it is unlocked and noCreditsLeft is also reported, since the balance is
			// at most 1.
			val balance = mainActivityViewModel.myLedgerStateFlow.value?.balance ?: 1
			//Show paywall if the balance doesn't cover the full video cost
			if (balance <
				viewModel.uiState.value.fullVideoCost
			) {
				Toast.makeText(
					requireContext(),
					getString(R.string.sorry_you_don_t_have_enough_credits),
					Toast.LENGTH_LONG
				).show()
				viewModel.navigate(ExportFragmentDirections.actionExportFragmentToGenericPaywallFragment())
			} else {
				viewModel.unlockFullCover()
				if (balance <= 1){
					viewModel.analyticsRepository.noCreditsLeft()
				}
			}
		}

		binding.instagramButton.setOnClickListener {
			viewModel.analyticsRepository.shareInstagramIconTapped()
			onShareOptionClicked(ShareOptions.INSTAGRAM)
		}

		binding.redditLayout.setOnClickListener {
			viewModel.analyticsRepository.shareRedditIconTapped()
			onShareOptionClicked(ShareOptions.REDDIT)
		}

		binding.whatsappLayout.setOnClickListener {
			viewModel.analyticsRepository.shareWhatsappIconTapped()
			onShareOptionClicked(ShareOptions.WHATSAPP)
		}

		binding.tiktokButton.setOnClickListener {
			viewModel.analyticsRepository.shareTiktokIconTapped()
			onShareOptionClicked(ShareOptions.TIKTOK)
		}

		// Android 9 and lower need gallery permissions before saving
		binding.saveToGalleryButton.setOnClickListener {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
				saveToGallery()
			} else {
				// saveToGallery is passed as the continuation, so on these versions the save runs
				// only through the permission callback.
				requestGalleryPermissions(onContinue = { saveToGallery() })
			}
		}

		binding.moreButton.setOnClickListener {
			viewModel.analyticsRepository.moreTapped()
			shareVideo()
		}
	}

	private fun saveToGallery() {
		// The save event is reported on every tap, including taps that end in a toast.
		viewModel.analyticsRepository.outputSaved()
		val videoUri = viewModel.uiState.value.videoUri
		// Check order matters: an active download wins over a missing uri, and a null or an empty
		// uri both give the same wait toast.
		if (isDownloading) {
			showToast(getString(R.string.downloading_already))
		} else if (videoUri == null || videoUri.toString().isEmpty()) {
			showToast(getString(R.string.preparing_the_video_please_wait))
		} else {
			isDownloading = true
			// The callback clears isDownloading and shows the downloaded toast; the downloading
			// toast below appears right after the save is requested.
			viewModel.saveVideoToGallery(videoUri) {
				isDownloading = false
				showToast(getString(R.string.downloaded))
			}
			showToast(getString(R.string.downloading))
		}
	}

	private fun showToast(message: String) {
		Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
	}

	private fun setupShareOptions() {
		// Each list of installed applications from the view model replaces the adapter's list, and
		// the fragment itself is the row listener, so taps come back through onShareOptionClicked.
		collectLatestWhenStarted(viewModel.installedApplications) {
			shareOptionsAdapter.submitList(it)
		}
		shareOptionsAdapter.setListeners(this)
	}

	/**
	 * With the default empty package name no package is set, so the chooser offers every app that
	 * accepts a video; a share option's package narrows the intent to that app. A null uri gives
	 * an error toast, an empty one a wait toast, and only a non-empty uri is attached as
	 * EXTRA_STREAM.
	 */
	private fun shareVideo(packageName: String = "") {
		val shareIntent = Intent(Intent.ACTION_SEND).apply {
			if (packageName.isNotEmpty()) setPackage(packageName)
			type = "video/*"
		}
		val videoUri = viewModel.uiState.value.videoUri
		if (videoUri == null) {
			showToast(getString(R.string.an_error_occurred_while_getting_video_link_please_try_again_later))
		} else if (videoUri.toString().isEmpty()) {
			showToast(getString(R.string.preparing_the_video_please_wait))
		} else {
			shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
			startActivity(Intent.createChooser(shareIntent, getString(R.string.share_video)))
		}
	}

	/**
	 * Both the adapter rows and the four fixed share buttons land here, so every targeted share
	 * goes through shareVideo with the option's package.
	 */
	override fun onShareOptionClicked(shareOption: ShareOptions) {
		shareVideo(shareOption.packageName)
	}

	/**
	 * Called on the fragment's context; it puts the text on the clipboard as a plain-text clip and
	 * confirms with a short toast.
	 */
	private fun Context.copyToClipboard(textToCopy: String) {
		val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		val clipData = ClipData.newPlainText("Copied Text", textToCopy)
		clipboardManager.setPrimaryClip(clipData)
		val text = getString(R.string.share_url_copied_to_clipboard)
		val duration = Toast.LENGTH_SHORT
		Toast.makeText(this, text, duration).show()
	}
}
