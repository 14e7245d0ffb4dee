/*
 * Backs a paywall screen. On creation it loads the URIs of the paywall's images and Lottie
 * animations once, tracks which subscription product the user has picked, and exposes the premium
 * state from the subscription repository. Purchases go through the base subscription view model
 * unchanged.
 */
package ai.cover.song.voicify.ui.presentation.paywall

import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.utils.error.ErrorHandler
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.ui.subscription.BaseSubscriptionViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GenericPaywallViewModel @Inject constructor(
    private val genericSubscriptionRepository: GenericSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val coroutineDispatchers: CoroutineDispatchersProvider,
    private val errorHandler: ErrorHandler
) : BaseSubscriptionViewModel(genericSubscriptionRepository) {
    /**
     * Null until selectProduct is first called. StateFlow does not emit again when the new product
     * equals the current one.
     */
    private val _productSelection: MutableStateFlow<AdaptyProduct?> = MutableStateFlow(null)
    val productSelection: StateFlow<AdaptyProduct?> = _productSelection.asStateFlow()

    private val _assetsURIs: MutableStateFlow<List<Uri>> = MutableStateFlow(emptyList())
    val assetsURIs: StateFlow<List<Uri>> = _assetsURIs.asStateFlow()

    /**
     * A read-only view of the repository's flow, so the screen can observe the premium flag but
     * not set it.
     */
    val isPremium: StateFlow<Boolean> = genericSubscriptionRepository.isPremium()
        .asStateFlow()

    init {
        getGenericAssets()
    }

    private fun getGenericAssets() {
        // Runs on the io dispatcher with errorHandler added to the context. assetsURIs stays an
        // empty list until this load completes.
        viewModelScope.launch(errorHandler + coroutineDispatchers.io) {
            val uris = genericSubscriptionRepository.getImagesAndLotties()
            _assetsURIs.value = uris
        }
    }

    fun selectProduct(product: AdaptyProduct) {
        _productSelection.value = product
    }

    override fun makePurchase(
        product: AdaptyProduct,
        onPurchaseMade: ((Boolean) -> Unit)?
    ) {
        // Passes the product and callback to the base class unchanged.
        super.makePurchase(product, onPurchaseMade)
    }
}
