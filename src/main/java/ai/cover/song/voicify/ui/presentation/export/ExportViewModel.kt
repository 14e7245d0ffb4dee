/*
 * Drives the export screen for one cover. On creation it loads the cover video and its share link,
 * the list of share targets and the cost of unlocking the full video, and publishes them through
 * StateFlows. downloadCoverVideo picks the full or the short video from premium status or an
 * earlier unlock. unlockFullCover unlocks the cover and then loads the full video. Loading flags
 * are set when a job starts and cleared in invokeOnCompletion, so they reset even when the job
 * throws or is cancelled.
 */
package ai.cover.song.voicify.ui.presentation.export

import ai.cover.song.voicify.data.source.network.requests.ResultTypeRequest
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.ExportRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.utils.enums.ShareOptions
import ai.cover.song.voicify.utils.error.ErrorHandler
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class ExportViewModel @Inject constructor(
    private val coversRepository: CoversAIRepository,
    private val exportRepository: ExportRepository,
    subscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private var feedbackPopupShowed = false

    /**
     * Read from saved state, so building the ViewModel without a coverId throws at once, and every
     * repository call below can rely on it.
     */
    private val coverId: String = savedStateHandle.get<String>("coverId")
        ?: throw IllegalStateException("coverId can't be null")

    private val _uiState = MutableStateFlow(ExportUiState(false, null, null, false, 2))
    val uiState: StateFlow<ExportUiState> = _uiState

    val isPremium = subscriptionRepository.isPremium().asStateFlow()

    private val _installedApplications = MutableStateFlow<List<ShareOptions>>(listOf())
    val installedApplications = _installedApplications.asStateFlow()

    private val _showFeedback = MutableStateFlow(false)
    val showFeedback = _showFeedback.asStateFlow()

    init {
        viewModelScope.launch {
            // The flag belongs to this instance and starts false, so the feedback prompt is
            // requested once each time this ViewModel is created.
            if (!feedbackPopupShowed) {
                _showFeedback.value = true
                feedbackPopupShowed = true
            }
        }
        downloadCoverVideo()
        getOnlyInstalledApplications()
        getLedgerConfig()
    }

    private fun getLedgerConfig() {
        viewModelScope.launch(errorHandler) {
            val config = coversRepository.getLedgerConfig()

            _uiState.update {
                // abs keeps the shown cost positive whatever sign the config uses, for example -5
                // becomes 5.
                it.copy(
                    fullVideoCost = abs(config.operations.coverDownloadFull)
                )
            }
        }
    }

    fun saveVideoToGallery(uri: Uri, onComplete: () -> Unit) {
        viewModelScope.launch(errorHandler) {
            exportRepository.saveVideoToGallery(uri)
        }
            .invokeOnCompletion { throwable ->
                if (throwable == null) {
                    // Runs only when saving finished without an exception, so the caller is never
                    // told of a failed save.
                    onComplete()
                } else {
                    // Only FileNotFoundException is logged here; other failures are left to
                    // errorHandler.
                    if (throwable is FileNotFoundException) {
                        Timber.e(throwable, "Can't save video to gallery with uri=$uri")
                    }
                }
            }
    }

    fun unlockFullCover() {
        viewModelScope.launch(errorHandler) {
            // The full video is marked unlocked before the network call; the completion handler
            // below sets it back to false if the unlock or the download throws or is cancelled.
            _uiState.update {
                it.copy(
                    isVideoLoading = true,
                    isFullVideoUnlocked = true
                )
            }
            coversRepository.unlockCover(coverId)
            downloadCoverVideo(ResultTypeRequest.FULL_VIDEO)
        }.invokeOnCompletion { throwable ->
            _uiState.update {
                it.copy(
                    isVideoLoading = false,
                    isFullVideoUnlocked = throwable == null
                )
            }
        }
    }

    private fun downloadCoverVideo() {
        viewModelScope.launch(errorHandler) {
            _uiState.update { it.copy(isVideoLoading = true) }

            // Premium users and unlocked covers get the full video, everyone else the short one
            val isCoverUnlocked = coversRepository.isCoverUnlocked(coverId)
            // isPremium is read once here, so a later change in premium status does not reload the
            // video by itself.
            val isFullCoverAvailable = isPremium.value || isCoverUnlocked
            _uiState.update { it.copy(isFullVideoUnlocked = isFullCoverAvailable) }

            if (isFullCoverAvailable) {
                downloadCoverVideo(ResultTypeRequest.FULL_VIDEO)
            } else {
                downloadCoverVideo(ResultTypeRequest.SHORT_VIDEO)
            }
        }.invokeOnCompletion {
            // Clears loading after success, failure or cancellation alike.
            _uiState.update { it.copy(isVideoLoading = false) }
        }
    }

    private suspend fun downloadCoverVideo(videoType: ResultTypeRequest) {
        // The old uri is cleared first, so the UI does not keep showing the short video while the
        // full one loads.
        _uiState.update {
            it.copy(
                videoUri = null
            )
        }

        // Both requests run in parallel; supervisorScope keeps one failed request from cancelling
        // the other and returns only when both end, so loading clears after both.
        supervisorScope {
            launch {
                val videoUri = coversRepository.getVideoUri(coverId, videoType)
                _uiState.update { it.copy(videoUri = videoUri) }
            }
            launch {
                val shareCoverUrl = coversRepository.getShareUrl(coverId, videoType)
                _uiState.update { it.copy(videoShareUrl = shareCoverUrl) }
            }
        }
    }

    private fun getOnlyInstalledApplications() {
        viewModelScope.launch(errorHandler) {
            _installedApplications.emit(exportRepository.getOnlyInstalledApplications())
        }
    }
}
