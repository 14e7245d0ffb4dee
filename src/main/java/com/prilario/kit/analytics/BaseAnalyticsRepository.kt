/*
 * Forwards every analytics call to Firebase Analytics, Amplitude, Mixpanel and AppsFlyer, and
 * keeps Adapty's profile and attribution linked to the same user. Events arrive as AnalyticEvents:
 * Firebase takes the Bundle, Amplitude and Mixpanel take the JSON or the bare name, and AppsFlyer
 * takes the raw map. SDK handles are fetched once at construction, and subclasses supply the
 * Mixpanel token through getMixPanelKey.
 */
package com.prilario.kit.analytics

import android.content.Context

import com.adapty.Adapty
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyProfileParameters
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prilario.kit.auth.AuthRepositoryImpl

import org.json.JSONObject

import timber.log.Timber

abstract class BaseAnalyticsRepository(
    private val context: Context
) : AuthRepositoryImpl(),
    IBaseAnalyticsRepository {

    private val firebaseAnalytics = Firebase.analytics
    private val amplitudeClient: AmplitudeClient = Amplitude.getInstance()
    private var mixpanelClient: MixpanelAPI = MixpanelAPI.getInstance(context, getMixPanelKey(), true)

    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
    private val firebaseAuth = Firebase.auth

    /**
     * Called from the mixpanelClient initializer during construction, before a subclass's own
     * fields are set, so overrides must not read them.
     */
    open fun getMixPanelKey() = ""

    override suspend fun setUserId() {
        val uid = getUserId()
        // Null or empty ids send nothing to any backend.
        if (!uid.isNullOrEmpty()) {
            setUserId(uid)
        }
    }

    override fun logEvent(event: AnalyticEvents) {
        firebaseAnalytics.logEvent(event.name, event.bundleAttributes())
        val jsonAttributes = event.jsonAttributes()
        // Null means the event had no attributes, so the name-only overloads are used.
        if (jsonAttributes != null) {
            amplitudeClient.logEvent(event.name, jsonAttributes)
            mixpanelClient.track(event.name, jsonAttributes)
        } else {
            amplitudeClient.logEvent(event.name)
            mixpanelClient.track(event.name)
        }
        // AppsFlyer gets the raw map, including value types that both converters drop.
        appsFlyerLib.logEvent(context, event.name, event.attributes)
    }

    override fun setUserProperty(property: String, value: String) {
        firebaseAnalytics.setUserProperty(property, value)
        amplitudeClient.setUserProperties(JSONObject().put(property, value))
        // On Mixpanel this is a super property, attached to later tracked events.
        mixpanelClient.registerSuperProperties(JSONObject().put(property, value))
    }

    override fun onConversionData(conversionDataMap: Map<String, Any>) {
        // Marks receipt of conversion data, then hands the map and the AppsFlyer device id to
        // Adapty; errors are only logged.
        logEvent(AppsFlyer)
        val afUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

        Adapty.updateAttribution(conversionDataMap, AdaptyAttributionSource.APPSFLYER, afUid) { error ->
            error?.let { Timber.e(error, "Adapty update attribution error") }
        }
    }

    open fun setUserId(uid: String) {
        amplitudeClient.setUserId(uid)
        mixpanelClient.identify(uid)
        mixpanelClient.people.withIdentity(uid)
        Adapty.identify(uid) { error ->
            error?.let { Timber.e(error, "Adapty identify error") }
        }
        // This is read outside the callback; the profile update below waits for the Firebase
        // installation id, and goes without it when that fetch fails.
        val anonymousAppDeviceGUID = AppEventsLogger.getAnonymousAppDeviceGUID(context)
        appsFlyerLib.setCustomerUserId(uid)
        // Runs asynchronously, after this method returns, so the profile is built from the ids set
        // above.
        FirebaseInstallations.getInstance().id.addOnCompleteListener {
            val builder = AdaptyProfileParameters.Builder()
                .withFacebookAnonymousId(anonymousAppDeviceGUID)
                .withFirebaseAppInstanceId(if (it.isSuccessful) it.result else null)
                .withAmplitudeDeviceId(Amplitude.getInstance().deviceId)
                .withMixpanelUserId(mixpanelClient.getDistinctId())
                .build()

            // The callback ignores the result, so a failed profile update goes unreported.
            Adapty.updateProfile(builder) { }
        }
    }

}
