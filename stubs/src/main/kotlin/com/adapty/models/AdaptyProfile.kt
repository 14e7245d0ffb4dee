// Stand-in for the Adapty SDK's profile models (the SDK is not served by any registry here):
// called members only, written from the app's callers.
package com.adapty.models

class AdaptyProfile(
    val profileId: String,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>
) {
    class AccessLevel(val isActive: Boolean)

    class Subscription(val expiresAt: String?)
}

class AdaptyProfileParameters private constructor(val values: Map<String, String?>) {
    class Builder {
        private val values = mutableMapOf<String, String?>()
        fun withFacebookAnonymousId(id: String?) = apply { values["facebookAnonymousId"] = id }
        fun withFirebaseAppInstanceId(id: String?) = apply { values["firebaseAppInstanceId"] = id }
        fun withAmplitudeDeviceId(id: String?) = apply { values["amplitudeDeviceId"] = id }
        fun withMixpanelUserId(id: String?) = apply { values["mixpanelUserId"] = id }
        fun build() = AdaptyProfileParameters(values.toMap())
    }
}

enum class AdaptyAttributionSource { APPSFLYER }
