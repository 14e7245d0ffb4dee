/*
 * Contract for a subscription repository: an enabled flag, a mutable paywall flow, and suspend
 * calls that load the profile, load products, purchase and restore.
 */
package com.prilario.kit.adapty

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.prilario.kit.adapty.models.AdaptyPaywall
import kotlinx.coroutines.flow.MutableStateFlow

interface IBaseSubscriptionRepository {
    fun isEnabled(): Boolean
    fun getPaywall(): MutableStateFlow<AdaptyPaywall?>
    suspend fun getAdaptyProfile()
    suspend fun getProducts()
    /**
     * Update parameters and the result callback default to null, so callers may pass only the
     * product.
     */
    suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        updateParameters: AdaptySubscriptionUpdateParameters? = null,
        onPurchaseMade: ((Boolean) -> Unit)? = null
    )

    suspend fun restorePurchase()
}
