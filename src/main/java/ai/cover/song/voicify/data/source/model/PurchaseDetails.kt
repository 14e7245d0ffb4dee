/*
 * Carries product and paywall ids, plus an Adapty subscription period that may be null.
 */
package ai.cover.song.voicify.data.source.model

import com.adapty.models.AdaptyProductSubscriptionPeriod

data class PurchaseDetails(
    val productId: String,
    val paywallId: String,
    val adaptyProductSubscriptionPeriod: AdaptyProductSubscriptionPeriod?
)
