/*
 * Holds the state for a consumable-purchase paywall screen: the loaded paywall, its default
 * product, the product the user picked, the user's balance and the ledger configuration. Each
 * piece lives in a private MutableStateFlow and is exposed read-only. On creation it starts
 * copying the paywall-derived default product into its own flow and requests a balance refresh.
 * The ledger configuration loads only when getLedger is called. Network calls run in
 * viewModelScope with errorHandler in the coroutine context, so a failed call leaves the previous
 * flow value unchanged.
 */
package ai.cover.song.voicify.ui.presentation.consumablepaywall

import ai.cover.song.voicify.data.source.network.responses.ledger.LedgerConfigResponse
import ai.cover.song.voicify.data.source.network.responses.my_ledger.MyLedgerResponse
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.ConsumablePaywallRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.domain.repository.UserRepository
import ai.cover.song.voicify.utils.error.ErrorHandler

import androidx.lifecycle.viewModelScope

import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.ui.subscription.BaseSubscriptionViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ConsumablePaywallViewModel @Inject constructor(
    val analyticsRepository: AnalyticsRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    consumablePaywallRepository: ConsumablePaywallRepository,
    private val coversAIRepository: CoversAIRepository,
    private val userRepository: UserRepository,
    private val errorHandler: ErrorHandler
) : BaseSubscriptionViewModel(consumablePaywallRepository) {

    /**
     * Null until the balance refresh started in init completes, and stays null if that refresh
     * throws.
     */
    private val _myLedgerStateFlow = MutableStateFlow<MyLedgerResponse?>(null)
    val myLedgerStateFlow = _myLedgerStateFlow.asStateFlow()

    /**
     * Null until selectConsumableProduct is called; nothing here fills it from defaultProduct or
     * resets it.
     */
    private val _productSelection = MutableStateFlow<AdaptyProduct?>(null)
    val productSelection = _productSelection.asStateFlow()


    val adaptyPaywall = consumablePaywallRepository.getPaywall()
        .asStateFlow()
    // Product of the paywall whose vendor id matches the paywall's default product id
    private val defaultProductFlow = adaptyPaywall.map { adaptyPaywall ->
        adaptyPaywall?.let { paywall ->
            val defaultProductId = paywall.defaultProductId
            // Yields null when the paywall is null, has no products, or no product matches; if
            // several products match, the first one wins.
            paywall.products?.find {
                it.product.vendorProductId == defaultProductId
            }
        }
    }

    private val _defaultProduct = MutableStateFlow<AdaptyProduct?>(null)
    val defaultProduct = _defaultProduct.asStateFlow()
    private val _ledgerStateFlow = MutableStateFlow<LedgerConfigResponse?>(null)
    val ledgerStateFlow = _ledgerStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Copies each derived default product into a StateFlow so callers can read the current
            // value without collecting the mapped flow; this collection lasts until viewModelScope
            // is cancelled.
            defaultProductFlow.onEach {
                _defaultProduct.emit(it)
            }.collect()
        }
        getMyLedger()
    }

    /**
     * onUpdated runs only after consumeBalanceForPurchase returns normally; if that call throws,
     * the callback is skipped and the failure goes to errorHandler.
     */
    fun updateBalance(onUpdated: () -> Unit) {
        viewModelScope.launch(errorHandler) {
            userRepository.consumeBalanceForPurchase()
            onUpdated.invoke()
        }
    }

    /**
     * Not called from init, so ledgerStateFlow stays null until a caller triggers it.
     */
    fun getLedger() {
        viewModelScope.launch(errorHandler) {
            val response = coversAIRepository.getLedgerConfig()
            _ledgerStateFlow.value = response
        }
    }

    /**
     * Runs once from init and is public so callers can refresh the balance again, for example
     * after updateBalance.
     */
    fun getMyLedger() {
        viewModelScope.launch(errorHandler) {
            val response = userRepository.refreshBalance()
            _myLedgerStateFlow.value = response
        }
    }

    fun selectConsumableProduct(product: AdaptyProduct) {
        _productSelection.value = product
    }

}
