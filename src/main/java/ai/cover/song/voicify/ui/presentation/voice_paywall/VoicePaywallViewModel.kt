/*
 * Backs a paywall screen by exposing three read-only StateFlows: the product the user picked, the
 * image and animation URIs fetched from the subscription repository, and the premium flag. Asset
 * loading starts once from init on the IO dispatcher. Purchases go through the base subscription
 * view model.
 */
package ai.cover.song.voicify.ui.presentation.voice_paywall

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.utils.error.ErrorHandler

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.ui.subscription.BaseSubscriptionViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VoicePaywallViewModel @Inject constructor(
    private val genericSubscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val coroutineDispatchers: CoroutineDispatchersProvider,
    private val errorHandler: ErrorHandler
) : BaseSubscriptionViewModel(genericSubscriptionRepository)  {

    /**
     * Holds null until selectProduct is first called. The screen reads it through
     * productSelection.
     */
    private val _productSelection = MutableStateFlow<AdaptyProduct?>(null)
    val productSelection: StateFlow<AdaptyProduct?> = _productSelection.asStateFlow()

    /**
     * Starts empty, so observers see an empty list until the fetch in getGenericAssets assigns a
     * value. If that fetch throws, the list stays empty.
     */
    private val _assetsURIs = MutableStateFlow<List<Uri>>(emptyList())
    val assetsURIs: StateFlow<List<Uri>> = _assetsURIs.asStateFlow()

    val isPremium: StateFlow<Boolean> = genericSubscriptionRepository.isPremium().asStateFlow()

    init {
        getGenericAssets()
    }
    private fun getGenericAssets() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        // errorHandler is added to the coroutine context alongside the IO dispatcher.
        viewModelScope.launch(errorHandler + coroutineDispatchers.io) {
            _assetsURIs.value = genericSubscriptionRepository.getImagesAndLotties()
        }
    }
    fun selectProduct(product: AdaptyProduct) {
        _productSelection.value = product
    }
    override fun makePurchase(product: AdaptyProduct, onPurchaseMade: ((Boolean) -> Unit)?) {
        super.makePurchase(product, onPurchaseMade)
    }
}
