/*
 * Backs the cover-creation screen. Its init block starts collectors that copy the user's balance,
 * the voice catalogue, ready custom voices and remote-config data into state flows. Category
 * toggles rebuild a filtered copy of the catalogue, and voice selection rewrites the selection
 * flag across all three voice lists. createCover checks the balance against the ledger price,
 * submits the request, then lowers the stored balance and may raise a one-time feedback popup.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.domain.entities.VoicesEntity
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.domain.repository.UserRepository
import ai.cover.song.voicify.ui.presentation.creation_flow.items.CategoryItem
import ai.cover.song.voicify.ui.presentation.creation_flow.items.VoiceItem
import ai.cover.song.voicify.utils.enums.VoiceType
import ai.cover.song.voicify.utils.error.ErrorHandler
import ai.cover.song.voicify.utils.error.ErrorNotification
import ai.cover.song.voicify.utils.error.ErrorNotifier
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreationViewModel @Inject constructor(
    private val coversAIRepository: CoversAIRepository,
    subscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val errorHandler: ErrorHandler,
    errorNotifier: ErrorNotifier
) : BaseViewModel() {

    /**
     * Balance, tab bar items and default YouTube URL stay null or empty until the init collectors
     * and remote-config calls fill them in.
     */
    private val _uiState =
        MutableStateFlow(CreationUiState(currentBalance = null, tabBarItems = emptyList(), defaultYoutubeUrl = null))
    val uiState: StateFlow<CreationUiState> = _uiState

    /**
     * Set by the screen before createCover and compared with previousVideoUrl, so the same URL is
     * not submitted twice in a row.
     */
    var videoUrl: String = ""

    private val _voices = MutableStateFlow<List<VoiceItem>>(emptyList())
    val voices: StateFlow<List<VoiceItem>> = _voices.asStateFlow()

    /**
     * ADD_ITEM is only the starting value; each emission from getCustomVoices replaces the whole
     * list with the ready voices it maps.
     */
    private val _customVoices = MutableStateFlow(listOf(VoiceItem.ADD_ITEM))
    val customVoices: StateFlow<List<VoiceItem>> = _customVoices.asStateFlow()

    /**
     * Filled only by toggleCategorySelection, so it stays empty until a category is toggled.
     */
    private val _filteredVoices = MutableStateFlow<List<VoiceItem>>(emptyList())
    val filteredVoices: StateFlow<List<VoiceItem>> = _filteredVoices.asStateFlow()

    private val _selectedVoice = MutableStateFlow<VoicesEntity?>(null)
    val selectedVoice: StateFlow<VoicesEntity?> = _selectedVoice.asStateFlow()

    private val _categories = MutableStateFlow<List<CategoryItem>>(emptyList())
    val categories: StateFlow<List<CategoryItem>> = _categories.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _creationStatus = MutableStateFlow<CreationStatus?>(null)
    val creationStatus: StateFlow<CreationStatus?> = _creationStatus.asStateFlow()

    private val _showFeedbackPopup: MutableSharedFlow<Unit> = MutableSharedFlow()
    val showFeedbackPopup: SharedFlow<Unit> = _showFeedbackPopup.asSharedFlow()

    val isPremium = subscriptionRepository.isPremium().asStateFlow()
    var email: String = ""
    var notifyIsEnabled = false

    /**
     * Null notifications are dropped, and the upstream is collected only while this shared flow
     * has subscribers.
     */
    val errorNotificationFlow: SharedFlow<ErrorNotification> = errorNotifier.errorFlow.filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Keeps showFeedbackPopup to at most one emission per ViewModel instance.
     */
    private var feedbackPopupShowed = false

    private var previousVideoUrl: String? = null

    init {
        userRepository.getCurrentBalance().onEach { balance ->
            _uiState.update { previousState ->
                previousState.copy(currentBalance = balance)
            }
        }.launchIn(viewModelScope)
        // Each catalogue emission is re-marked against the current selection, so a refreshed list
        // keeps the chosen voice highlighted.
        coversAIRepository.getVoices().onEach { items ->
            val voices = items.map {
                VoiceItem(
                    voicesEntity = it,
                    isSelected = it.id == _selectedVoice.value?.id
                )
            }
            _voices.emit(voices)
        }.catch {
            // The collection ends once an error is caught; later catalogue updates are not
            // received.
            errorHandler.handleException(it)
        }
            .launchIn(viewModelScope)

        getCustomVoices()
        updateCoverCreationConfig()
        updateTabBarItems()
    }

    private fun updateTabBarItems() {
        // errorHandler is passed as the coroutine context, so a failing remote-config call is
        // routed to it rather than crashing.
        viewModelScope.launch(errorHandler) {
            val tabBarItems = remoteConfigRepository.getTabBarItems()
            _uiState.update { previousState ->
                previousState.copy(tabBarItems = tabBarItems)
            }
        }
    }

    private fun getCustomVoices() {
        coversAIRepository.getCustomVoices(VoiceType.PRIVATE_CUSTOM)
            .onEach { items ->
                // Only voices that finished processing are offered for selection
                _customVoices.emit(
                    items.filter {
                        it.result.status == "READY"
                    }.map {
                        // Custom voices get an empty tag list, so they never pass a tag filter;
                        // they are kept in their own list instead.
                        VoiceItem(
                            voicesEntity = VoicesEntity(
                                id = it.id,
                                name = it.name,
                                thumbnail = it.thumbnail,
                                type = it.type,
                                tags = emptyList()
                            ),
                            isSelected = it.id == _selectedVoice.value?.id
                        )
                    }
                )

            }.catch {
                errorHandler.handleException(it)
            }.launchIn(viewModelScope)
    }

    private fun updateCoverCreationConfig() {
        viewModelScope.launch(errorHandler) {
            val coverCreationRCModel = remoteConfigRepository.getCoverCreationRCData()
            _uiState.update { previousState ->
                previousState.copy(defaultYoutubeUrl = coverCreationRCModel.defaultYoutubeLink)
            }
            val categories = coverCreationRCModel.voiceTags.map {
                val item = CategoryItem(it)
                // The "all" category starts selected, matching the unfiltered catalogue.
                if (item.voiceTag.slag == "all") {
                    item.setSelectedItem(true)
                }
                item
            }
            _categories.emit(categories)
        }
    }

    /**
     * Example with categories all, rock and pop, and all selected: toggling rock selects rock and
     * clears all, so tags are [rock]. Toggling rock again leaves nothing selected, so tags are
     * empty and every voice passes. Toggling all always leaves only all selected, even when it was
     * already selected.
     */
    fun toggleCategorySelection(categoryItem: CategoryItem) {
        val isSelected = categoryItem.isSelected.not()
        if (categoryItem.voiceTag.slag == "all") {
            _categories.value.forEach {
                it.setSelectedItem(it == categoryItem)
            }
        } else {
            categoryItem.setSelectedItem(isSelected)
            if (isSelected) {
                _categories.value.find { it.voiceTag.slag == "all" }
                    ?.setSelectedItem(false)
            }
        }
        // Tags are read before launching, so the filter uses the selection as it stood at the time
        // of this call.
        val tags = _categories.value.filter { it.isSelected }
            .map { it.voiceTag.slag }
        viewModelScope.launch {
            // A voice is kept only if it carries every selected tag
            val copy = if (tags.isEmpty()) {
                _voices.value
            } else {
                _voices.value.filter {
                    // A voice must contain every selected slug. Selecting all therefore filters on
                    // the literal "all" tag, and it does not mean no filter.
                    tags.all { tag ->
                        tag in it.voicesEntity.tags
                    }
                }
            }
            _filteredVoices.emit(copy)
        }
    }

    /**
     * Clears the flag in the catalogue only; _selectedVoice, custom voices and filtered voices
     * keep their current marks.
     */
    fun resetVoices() {
        viewModelScope.launch {
            _voices.emit(_voices.value.map {
                VoiceItem(
                    it.voicesEntity,
                    isSelected = false
                )
            })
        }
    }

    /**
     * The selection is stored at once, before the lists are rebuilt, so collectors that emit while
     * the rebuild runs already mark this voice. Items are matched by id across all three lists.
     */
    fun selectVoice(voice: VoicesEntity) {
        _selectedVoice.value = voice
        viewModelScope.launch {
            val copy = _voices.value.map {
                if (it.voicesEntity.id == voice.id) {
                    VoiceItem(
                        it.voicesEntity,
                        isSelected = true
                    )
                } else {
                    VoiceItem(
                        it.voicesEntity,
                        isSelected = false
                    )
                }
            }
            _voices.emit(copy)

            val customVoicesCopy = _customVoices.value.map {
                if (it.voicesEntity.id == voice.id) {
                    VoiceItem(
                        it.voicesEntity,
                        isSelected = true
                    )
                } else {
                    VoiceItem(
                        it.voicesEntity,
                        isSelected = false
                    )
                }
            }

            _customVoices.emit(customVoicesCopy)

            val filteredVoicesCopy = _filteredVoices.value.map {
                if (it.voicesEntity.id == voice.id) {
                    VoiceItem(
                        it.voicesEntity,
                        isSelected = true
                    )
                } else {
                    VoiceItem(
                        it.voicesEntity,
                        isSelected = false
                    )
                }
            }
            _filteredVoices.emit(filteredVoicesCopy)
        }
    }

    fun createCover() {
        viewModelScope.launch(errorHandler) {
            // Loading is set before the duplicate check, and invokeOnCompletion clears it on every
            // exit, including early returns and failures.
            _loading.value = true
            if (videoUrl == previousVideoUrl) {
                return@launch
            }
            // Recorded before the balance check, so a retry with the same URL after a failure is
            // skipped until resetPreviousVideoUrl is called.
            previousVideoUrl = videoUrl
            _creationStatus.value = null
            // The balance is read before the suspending ledger call. Any update that arrives
            // during that call is not used here.
            val currentBalance = uiState.value.currentBalance
            val ledgerConfig = coversAIRepository.getLedgerConfig()
            val coverCreatePrice = ledgerConfig.operations.coverCreate
            // With no balance loaded yet, the call ends without setting a status.
            val balance = currentBalance ?: return@launch
            // abs accepts a price stored as a negative debit. For example, a balance of 3 with a
            // price of -2 gives a cost of 2, which passes the check.
            if (balance < abs(coverCreatePrice)) {
                _creationStatus.value =
                    CreationStatus.Failed("Insufficient balance!")
                return@launch
            }
            val creationStatus = coversAIRepository.createCover(
                videoUrl = videoUrl,
                voiceId = _selectedVoice.value?.id ?: "",
                email = email,
                shouldNotify = notifyIsEnabled
            )
            _creationStatus.value = creationStatus
            if (creationStatus == CreationStatus.Succeed) {
                // For example, a balance of 2 with a cost of 2 gives 0, which triggers
                // noCreditsLeft before the new balance is stored.
                val newBalance = balance - abs(coverCreatePrice)
                // A balance that the cover's price brings to 0 reports noCreditsLeft.
                if (newBalance == 0) {
                    analyticsRepository.noCreditsLeft()
                }
                userRepository.updateBalance(newBalance)
                if (feedbackPopupShowed.not()) {
                    _showFeedbackPopup.emit(Unit)
                    feedbackPopupShowed = true
                }
            }
        }.invokeOnCompletion {
            _loading.value = false
        }
    }

    /**
     * Allows the next createCover call to resubmit the same URL.
     */
    fun resetPreviousVideoUrl() {
        previousVideoUrl = null
    }
}
