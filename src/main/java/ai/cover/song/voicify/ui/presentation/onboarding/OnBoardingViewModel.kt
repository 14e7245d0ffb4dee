/*
 * Holds the onboarding screen's state as read-only StateFlows backed by private mutable ones: the
 * pager position, a last-page flag, image and lottie URIs, the chosen and default paywall
 * products, premium status and error notifications. On creation it starts copying the
 * paywall-derived default product into its own flow and loads the images once. After that, UI
 * callbacks write page, last-screen and product choices straight into their flows.
 */
package ai.cover.song.voicify.ui.presentation.onboarding

import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.OnBoardingSubscriptionRepository
import ai.cover.song.voicify.utils.error.ErrorHandler
import ai.cover.song.voicify.utils.error.ErrorNotification
import ai.cover.song.voicify.utils.error.ErrorNotifier
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.ui.subscription.BaseSubscriptionViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class OnBoardingViewModel @Inject constructor(
    private val onBoardingSubscriptionRepository: OnBoardingSubscriptionRepository,
    val analyticsRepository: AnalyticsRepository,
    private val errorHandler: ErrorHandler,
    errorNotifier: ErrorNotifier
) : BaseSubscriptionViewModel(onBoardingSubscriptionRepository) {
    private val _currentPagePosition = MutableStateFlow(0)
    val currentPagePosition: StateFlow<Int> = _currentPagePosition.asStateFlow()

    private val _imagesUris: MutableStateFlow<List<Uri>> = MutableStateFlow(emptyList())
    val imagesUris: StateFlow<List<Uri>> = _imagesUris.asStateFlow()

    val isPremium = onBoardingSubscriptionRepository.isPremium().asStateFlow()

    private val _isLastPage = MutableStateFlow(false)
    val isLastPage: StateFlow<Boolean> = _isLastPage.asStateFlow()

    private val _productSelection = MutableStateFlow<AdaptyProduct?>(null)
    val productSelection: StateFlow<AdaptyProduct?> = _productSelection.asStateFlow()

    // Picks the paywall product whose vendor id matches the paywall's default product id
    private val defaultProductFlow: Flow<AdaptyProduct?> = onBoardingSubscriptionRepository.getPaywall()
        .asStateFlow()
        .map { paywall ->
            paywall?.products?.find { it.product.vendorProductId == paywall.defaultProductId }
        }

    /**
     * Fed only by the collector in init, so it is null until a paywall arrives, and null again
     * whenever a paywall has no product matching its default id.
     */
    private val _defaultProduct = MutableStateFlow<AdaptyProduct?>(null)
    val defaultProduct: StateFlow<AdaptyProduct?> = _defaultProduct.asStateFlow()

    /**
     * Null notifications are dropped. WhileSubscribed() runs the upstream only while a collector
     * exists, and with shareIn's default replay of 0, notifications sent with no subscriber are
     * lost.
     */
    val errorNotificationFlow: SharedFlow<ErrorNotification> = errorNotifier.errorFlow.filterNotNull().shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
    )

    init {
        // Collection lasts as long as viewModelScope, so every new paywall emission updates
        // defaultProduct.
        viewModelScope.launch {
            defaultProductFlow
                .onEach {
                    _defaultProduct.emit(it)
                }
                .collect()
        }
        getOnBoardingImages()
    }

    fun onPageChanged(position: Int) {
        if (_currentPagePosition.value != position) {
            _currentPagePosition.value = position
        }
    }

    private fun getOnBoardingImages() {
        // Failures from the repository go to errorHandler in the launch context, and the list then
        // stays empty.
        viewModelScope.launch(errorHandler) {
            _imagesUris.value = onBoardingSubscriptionRepository.getImagesAndLotties()
        }
    }

    fun selectProduct(product: AdaptyProduct) {
        // Kept apart from defaultProduct, so it stays null until the user picks a product.
        _productSelection.value = product
    }

    fun isLastScreen(isLsat: Boolean) {
        _isLastPage.value = isLsat
    }

    /**
     * Read from the repository on each access rather than observed, so the UI sees a change only
     * when it reads this again.
     */
    val isPaywallEnabled: Boolean get() {
        return onBoardingSubscriptionRepository.isEnabled()
    }
}
