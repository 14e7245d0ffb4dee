// Stand-in for the Adapty SDK's paywall model (the SDK is not served by any registry here): a
// paywall of the stand-in's catalogue (adapty/catalogue.json).
package com.adapty.models

class AdaptyPaywall(
    val id: String,
    val name: String,
    /** The paywall's remote config as a JSON string, null when the catalogue gives none. */
    val remoteConfigString: String?,
    internal val products: List<AdaptyPaywallProduct>
)
