// Stand-in for Google Play Billing's ProductDetails (not served by any registry here), as the
// Adapty stand-in hands it on: called members only.
package com.android.billingclient.api

/** [subscriptionOfferDetails] is null for a one-time product. */
class ProductDetails(val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    /** [offerId] is null for a base plan without an offer (no free trial). */
    class SubscriptionOfferDetails(val offerId: String?)
}
