package com.prilario.kit.adapty.models

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPaywall as ParentPaywall

/**
 * A paywall as the screens show it: its store products, in the store's order, each joined with
 * the texts that the paywall's remote config gives it, and the config's content and theme.
 */
class AdaptyPaywall(
    val parentPaywall: ParentPaywall,
    products: List<AdaptyPaywallProduct>,
    remoteConfig: SubscriptionAdaptyRemoteConfigModel
) {
    val products: List<AdaptyProduct> = products.map { product ->
        val config = remoteConfig.products.find { it.vendorProductId == product.vendorProductId }
            ?: SubscriptionAdaptyRemoteConfigModel.ProductConfig()
        AdaptyProduct(product, config.footerButtonText, config.accentText, config.creditAmount, config.title)
    }
    val contentValue: List<ContentValue>? = remoteConfig.contentValue
    val defaultProductId: String? = remoteConfig.defaultProductId
    val pwTheme: String? = remoteConfig.pwTheme
}
