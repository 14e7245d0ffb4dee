/*
 * Holds the main screen's state for a fragment. Init starts four coroutines on viewModelScope,
 * each guarded by errorHandler, to read the remote config and fill the tab bar items, the chat
 * button flags, the feedback popup flag and the rating screen flag. The cover list is a separate
 * StateFlow of Groupie groups. getCovers feeds it from the repository, and remove and add edit it
 * locally while forwarding the change to the repository. Fragments observe only the read-only
 * StateFlow views.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.domain.entities.CoversEntity
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.ui.presentation.main.items.CoverItem
import ai.cover.song.voicify.utils.error.ErrorHandler
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import com.xwray.groupie.Group
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainFragmentViewModel @Inject constructor(
    private val repository: CoversAIRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val analyticsRepository: AnalyticsRepository,
    private val errorHandler: ErrorHandler,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel() {

    /**
     * Tab bar items and chat flags arrive from separate coroutines, and each uses update with copy
     * to change only its own fields, so they may finish in any order.
     */
    private val _uiState = MutableStateFlow(MainUiState(listOf(), false, false))
    val uiState: StateFlow<MainUiState> = _uiState

    private val _songModels = MutableStateFlow<List<Group>>(listOf())
    val songModels = _songModels.asStateFlow()

    private val _showFeedback = MutableStateFlow(false)
    val showFeedback = _showFeedback.asStateFlow()

    private val _shouldOpenRatingScreen = MutableStateFlow(false)
    val shouldOpenRatingScreen = _shouldOpenRatingScreen.asStateFlow()

    private var feedbackPopupShowed = false
    /**
     * Read once at construction, so clearing the key later through updateSharedPreferences does
     * not affect this instance's rating decision.
     */
    private val shouldOpen = sharedPreferences.getBoolean("same_session", false)

    init {
        setShouldOpenRatingScreen()
        viewModelScope.launch(errorHandler) {
            if (!feedbackPopupShowed) {
                // A null config or a disabled one both produce false.
                _showFeedback.value = remoteConfigRepository.getLaunchRatingConfig()?.isEnabled == true
                feedbackPopupShowed = true
            }
        }
        updateTabBarItems()
        updateChatButtons()
    }

    fun updateSharedPreferences() {
        sharedPreferences.edit()
            .putBoolean("same_session", false)
            .apply()
    }

    private fun setShouldOpenRatingScreen() {
        viewModelScope.launch(errorHandler) {
            val rcConfig = remoteConfigRepository.getLaunchRatingRemoteConfig()
            // True only when remote config enables it and "same_session" was true when this
            // instance was built.
            _shouldOpenRatingScreen.emit(rcConfig.isEnabled && shouldOpen)
        }
    }

    private fun updateTabBarItems() {
        viewModelScope.launch(errorHandler) {
            val items = remoteConfigRepository.getTabBarItems()
            _uiState.update { it.copy(tabBarItems = items) }
        }
    }

    private fun updateChatButtons() {
        viewModelScope.launch(errorHandler) {
            val isDiscordEnabled = remoteConfigRepository.isDiscordEnabled()
            val isRedditEnabled = remoteConfigRepository.isRedditEnabled()
            _uiState.update {
                it.copy(
                    isDiscordEnabled = isDiscordEnabled,
                    isRedditEnabled = isRedditEnabled
                )
            }
        }
    }

    private var coversJob: Job? = null

    /**
     * Each call cancels the previous collection and starts another. Every repository emission
     * replaces the whole list, including local edits made by removeCoverModel or addCoverModel.
     */
    fun getCovers(listener: CoverItem.CoverItemClickListener) {
        coversJob?.cancel()
        // launchIn returns the collecting Job, which is kept so the next call can cancel it.
        coversJob = repository.getCovers()
            .onEach { covers ->
                _songModels.emit(covers.map { CoverItem(it, listener) })
            }
            .catch { throwable -> errorHandler.handleException(throwable) }
            .launchIn(viewModelScope)
    }

    fun removeCoverModel(position: Int, id: String) {
        // The delete runs asynchronously, and the list changes immediately without waiting for it;
        // a failure goes to errorHandler while the item stays gone locally.
        viewModelScope.launch(errorHandler) { repository.deleteCover(id) }
        val oldList = _songModels.value.toMutableList()
        // position must be in 0 until size, otherwise removeAt throws IndexOutOfBoundsException.
        oldList.removeAt(position)
        // A new list is assigned so StateFlow sees an unequal value and emits it.
        _songModels.value = oldList
    }

    fun addCoverModel(position: Int, coverItem: CoverItem, coversEntity: CoversEntity) {
        viewModelScope.launch(errorHandler) { repository.addCover(coversEntity) }
        val oldList = _songModels.value.toMutableList()
        // position may equal the size to append; with three items, position 3 appends and position
        // 4 throws.
        oldList.add(position, coverItem)
        _songModels.value = oldList
    }
}
