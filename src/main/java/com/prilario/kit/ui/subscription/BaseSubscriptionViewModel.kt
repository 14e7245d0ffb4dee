package com.prilario.kit.ui.subscription

import androidx.lifecycle.viewModelScope
import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.ui.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A paywall's view model: its repository's paywall, purchases and restores.
 */
abstract class BaseSubscriptionViewModel(
    private val subscriptionRepository: IBaseSubscriptionRepository
) : BaseViewModel() {

    /** Null until the repository has received its paywall. */
    val paywall: StateFlow<AdaptyPaywall?> = subscriptionRepository.getPaywall()

    /** onPurchaseMade gets whether the store completed the purchase. */
    open fun makePurchase(product: AdaptyProduct, onPurchaseMade: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            subscriptionRepository.makePurchase(product.product, null, onPurchaseMade)
        }
    }

    fun restorePurchase() {
        viewModelScope.launch {
            subscriptionRepository.restorePurchase()
        }
    }
}
