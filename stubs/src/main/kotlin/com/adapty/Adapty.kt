// Stand-in for the Adapty SDK (a billing service that no registry here serves). It answers unpaid:
// paywalls and their products come from the catalogue adapty/catalogue.json on the class path,
// the profile has an id and no access level, a purchase fails (no store billing service answers
// on this machine) and a restore finds nothing. Callbacks come later on the main thread, as the
// SDK's answers do.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.listeners.OnProfileUpdatedListener
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object Adapty {
    private var onProfileUpdatedListener: OnProfileUpdatedListener? = null

    /**
     * The stand-in's own profile: an id and no access level. Only tests replace it; a replaced
     * profile reaches the profile listener, as a profile update does.
     */
    @VisibleForTesting
    var profile = AdaptyProfile(UUID.randomUUID().toString(), emptyMap(), emptyMap())
        set(value) {
            field = value
            onProfileUpdatedListener?.onProfileReceived(value)
        }

    /** The store that completes a purchase and answers the bought profile. None answers on this machine; only tests give one. */
    @VisibleForTesting
    var store: ((AdaptyPaywallProduct) -> AdaptyProfile)? = null

    private val paywalls: Map<String, AdaptyPaywall> by lazy { readCatalogue() }

    private val mainThread by lazy { Handler(Looper.getMainLooper()) }

    private fun <T> ResultCallback<T>.answer(result: AdaptyResult<T>) {
        mainThread.post { onResult(result) }
    }

    /** Needs no key or connection here: the catalogue is read on first use. */
    fun activate(context: Context, appKey: String) = Unit

    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        onProfileUpdatedListener = listener
    }

    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) {
        val paywall = paywalls[placementId]
        callback.answer(
            if (paywall != null) AdaptyResult.Success(paywall)
            else error("No paywall '$placementId' in the catalogue", AdaptyErrorCode.PAYWALL_NOT_FOUND)
        )
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) =
        callback.answer(AdaptyResult.Success(paywall.products))

    fun getProfile(callback: ResultCallback<AdaptyProfile>) = callback.answer(AdaptyResult.Success(profile))

    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        subscriptionUpdateParams: AdaptySubscriptionUpdateParameters?,
        callback: ResultCallback<AdaptyProfile>
    ) = callback.answer(
        store?.let { AdaptyResult.Success(it(product)) } ?: error("No store billing service on this machine: ${product.vendorProductId} not bought",
            AdaptyErrorCode.BILLING_SERVICE_UNAVAILABLE)
    )

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) =
        callback.answer(error("No purchases to restore", AdaptyErrorCode.NO_PURCHASES_TO_RESTORE))

    /** Nothing collects paywall views on this machine. */
    fun logShowPaywall(paywall: AdaptyPaywall) = Unit

    fun updateAttribution(
        attribution: Any,
        source: AdaptyAttributionSource,
        networkUserId: String?,
        callback: ErrorCallback
    ) = callback.onResult(null)

    fun identify(customerUserId: String, callback: ErrorCallback) = callback.onResult(null)

    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) = callback.onResult(null)

    private fun error(message: String, code: AdaptyErrorCode) =
        AdaptyResult.Error(AdaptyError(message = message, adaptyErrorCode = code))

    /**
     * {"paywalls": [{"id", "name", "remoteConfig": {..}, "products": [{"vendorProductId", "price",
     * "currencyCode", "localizedPrice", "period": {"unit", "numberOfUnits", "localized"}, "offerId"}]}]};
     * a product without "period" is a one-time purchase, one without "offerId" has no free trial.
     */
    private fun readCatalogue(): Map<String, AdaptyPaywall> {
        val text = Adapty::class.java.getResourceAsStream("/adapty/catalogue.json")!!
            .bufferedReader().use { it.readText() }
        return JSONObject(text).getJSONArray("paywalls").objects().associate { paywall ->
            val name = paywall.getString("name")
            val products = paywall.getJSONArray("products").objects().map { product(it, name) }
            val id = paywall.getString("id")
            id to AdaptyPaywall(id, name, paywall.optJSONObject("remoteConfig")?.toString(), products)
        }
    }

    private fun product(json: JSONObject, paywallName: String): AdaptyPaywallProduct {
        val period = json.optJSONObject("period")
        return AdaptyPaywallProduct(
            json.getString("vendorProductId"),
            paywallName,
            AdaptyPaywallProduct.Price(
                BigDecimal(json.getString("price")),
                json.getString("currencyCode"),
                json.getString("localizedPrice")
            ),
            period?.let {
                AdaptyPaywallProduct.SubscriptionDetails(
                    AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.valueOf(it.getString("unit")), it.getInt("numberOfUnits")),
                    it.getString("localized")
                )
            },
            ProductDetails(period?.let {
                listOf(ProductDetails.SubscriptionOfferDetails(json.optString("offerId").ifEmpty { null }))
            })
        )
    }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
}
