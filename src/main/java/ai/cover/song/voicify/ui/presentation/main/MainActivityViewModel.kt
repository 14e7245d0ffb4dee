/*
 * Holds main-screen state for an Android view model: premium status from the subscription
 * repository, a ledger configuration fetched once at construction, and the user's ledger balance
 * fetched on demand. Each fetch runs in viewModelScope with errorHandler added to its coroutine
 * context and writes its result into a private MutableStateFlow that is exposed read-only.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.data.source.network.responses.ledger.LedgerConfigResponse
import ai.cover.song.voicify.data.source.network.responses.my_ledger.MyLedgerResponse
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.domain.repository.UserRepository
import ai.cover.song.voicify.utils.error.ErrorHandler
import ai.cover.song.voicify.utils.error.ErrorNotification
import ai.cover.song.voicify.utils.error.ErrorNotifier
import androidx.lifecycle.viewModelScope
import com.prilario.kit.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn

class MainActivityViewModel @Inject constructor(
    genericSubscriptionRepository: GenericSubscriptionRepository,
    errorNotifier: ErrorNotifier,
    private val userRepository: UserRepository,
    private val errorHandler: ErrorHandler,
    private val repository: CoversAIRepository
) : BaseViewModel() {

    /**
     * These two flags are not read or written anywhere inside this class.
     */
    var isBackFromChoosingFile = false
    var backFromGenericPaywall = false

    val isPremium: StateFlow<Boolean> = genericSubscriptionRepository.isPremium().asStateFlow()

    private val _myLedgerStateFlow = MutableStateFlow<MyLedgerResponse?>(null)
    val myLedgerStateFlow = _myLedgerStateFlow.asStateFlow()

    private val _ledgerStateFlow = MutableStateFlow<LedgerConfigResponse?>(null)
    val ledgerStateFlow = _ledgerStateFlow.asStateFlow()

    /**
     * With WhileSubscribed and no replay, upstream is collected only while a subscriber exists,
     * and late subscribers miss earlier notifications.
     */
    val errorNotificationFlow: SharedFlow<ErrorNotification> = errorNotifier.errorFlow.filterNotNull()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    init {
        getLedger()
    }

    private fun getLedger() {
        // If getLedgerConfig throws, the assignment is skipped, so ledgerStateFlow stays at its
        // previous value, which starts as null.
        viewModelScope.launch(errorHandler) {
            repository.getLedgerConfig().let {
                _ledgerStateFlow.value = it
            }
        }
    }

    /**
     * Each call launches an independent fetch; with overlapping calls, whichever finishes last
     * sets the value.
     */
    fun getMyLedger() {
        viewModelScope.launch(errorHandler) {
            userRepository.refreshBalance().let {
                _myLedgerStateFlow.value = it
            }
        }
    }


}
