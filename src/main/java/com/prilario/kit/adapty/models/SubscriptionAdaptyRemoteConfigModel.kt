package com.prilario.kit.adapty.models

import com.prilario.kit.model.LocalizableString

/**
 * A paywall's remote config string, parsed with Moshi; every field has a default, so a missing
 * config gives SubscriptionAdaptyRemoteConfigModel().
 */
data class SubscriptionAdaptyRemoteConfigModel(
    val pwTheme: String? = null,
    val defaultProductId: String? = null,
    val contentValue: List<ContentValue>? = null,
    val products: List<ProductConfig> = emptyList()
) {
    /** The texts of the product whose vendor id is vendorProductId. */
    data class ProductConfig(
        val vendorProductId: String = "",
        val footerButtonText: LocalizableString = LocalizableString("subscribe_now"),
        val accentText: LocalizableString? = null,
        val creditAmount: Int = 0,
        val title: String = ""
    )
}
