package com.prilario.kit.adapty

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONException
import org.json.JSONObject

/**
 * A paywall's settings in Remote Config: the value under getRemoteConfigKey() is JSON
 * {"adaptyWallId": the Adapty paywall id, "isEnabled": whether the paywall shows}.
 */
abstract class AnySubscriptionRemoteConfig(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    abstract fun getRemoteConfigKey(): String

    /** A missing or unparseable value reads as {}: no paywall id, not enabled. */
    fun getRemoteConfigData(): JSONObject = try {
        JSONObject(firebaseRemoteConfig.getString(getRemoteConfigKey()))
    } catch (e: JSONException) {
        JSONObject()
    }

    fun getPaywallId(): String = getRemoteConfigData().optString("adaptyWallId")

    fun isEnabled(): Boolean = getRemoteConfigData().optBoolean("isEnabled")
}
