// Stand-in for the Adapty SDK's product models (the SDK is not served by any registry here):
// called members only, filled from the stand-in's catalogue (adapty/catalogue.json).
package com.adapty.models

import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val paywallName: String,
    val price: Price,
    /** Null for a one-time (consumable) product. */
    val subscriptionDetails: SubscriptionDetails?,
    val productDetails: ProductDetails
) {
    class Price(val amount: BigDecimal, val currencyCode: String, val localizedString: String)

    class SubscriptionDetails(
        val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
        val localizedSubscriptionPeriod: String
    )
}

class AdaptyProductSubscriptionPeriod(val unit: AdaptyPeriodUnit, val numberOfUnits: Int)

enum class AdaptyPeriodUnit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

/** Parameters for replacing a running subscription; the app passes none. */
class AdaptySubscriptionUpdateParameters
