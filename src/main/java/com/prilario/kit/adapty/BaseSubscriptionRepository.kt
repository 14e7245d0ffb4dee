/*
 * Wraps Adapty SDK callbacks in suspend functions and sends every profile outcome to an abstract
 * premium check that subclasses implement. The SDK's profile-update listener, the profile fetch,
 * the purchase and the restore all go through the private checkIfPremium. That check turns an
 * error into false; otherwise it reads the active flag of the access level named by
 * getAccessLevelId. getProducts loads the paywall, parses its remote config JSON with Moshi, loads
 * that paywall's products, and publishes the combined AdaptyPaywall into the state flow that
 * getPaywall exposes. Each SDK error goes to the abstract onError before a fallback value is used.
 */
package com.prilario.kit.adapty

import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.IActivityProvider
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.SubscriptionAdaptyRemoteConfigModel
import com.prilario.kit.model.LocalizableString
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The unchecked-cast suppression applies to the whole class.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseSubscriptionRepository(
    private val activityProvider: IActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig
) : AnySubscriptionRemoteConfig(
    firebaseRemoteConfig = firebaseRemoteConfig
), IBaseSubscriptionRepository {
    /**
     * Holds the latest paywall. It stays null until a paywall and its products have loaded, and
     * each successful getProducts replaces it.
     */
    private val paywall = MutableStateFlow<AdaptyPaywall?>(null)
    override fun getPaywall() = paywall

    init {
        // Registered in init, so each later profile update from the SDK reruns the premium check
        // with no error.
        Adapty.setOnProfileUpdatedListener { adaptyProfile ->
            checkIfPremium(adaptyProfile = adaptyProfile, error = null)
        }
    }

    /**
     * Calls onComplete once per SDK answer: either with the paywall and its parsed config, or with
     * null and a default config after onError.
     */
    private fun getPaywall(onComplete: (com.adapty.models.AdaptyPaywall?, SubscriptionAdaptyRemoteConfigModel) -> Unit) {
        Adapty.getPaywall(getPaywallId()) { paywall ->
            when (paywall) {
                is AdaptyResult.Success -> {
                    // Built on each successful call. LocalizableString.adapter is added before the
                    // reflection factory, so Moshi uses it first for that type.
                    val moshi = Moshi.Builder()
                        .add(LocalizableString.adapter)
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val remoteConfig = paywall.value.remoteConfigString
                    // A null config string, or JSON that parses to null, both fall back to a
                    // default-constructed model.
                    val customPaywallRemoteConfig = if (remoteConfig == null) {
                        SubscriptionAdaptyRemoteConfigModel()
                    } else {
                        moshi.adapter(SubscriptionAdaptyRemoteConfigModel::class.java)
                            .fromJson(remoteConfig) ?: SubscriptionAdaptyRemoteConfigModel()
                    }
                    onComplete(paywall.value, customPaywallRemoteConfig)
                }

                is AdaptyResult.Error -> {
                    onError(paywall.error)
                    onComplete(null, SubscriptionAdaptyRemoteConfigModel())
                }
            }
        }
    }

    /**
     * The callback runs in both cases: with the paywall's products, or with an empty list after
     * onError.
     */
    fun getProducts(paywall: com.adapty.models.AdaptyPaywall, products: (List<AdaptyPaywallProduct>) -> Unit) {
        Adapty.getPaywallProducts(paywall) { items ->
            when (items) {
                is AdaptyResult.Success -> {
                    products.invoke(items.value)
                }

                is AdaptyResult.Error -> {
                    onError(items.error)
                    products.invoke(emptyList())
                }
            }
        }
    }

    /**
     * Example: if accessLevels maps the getAccessLevelId key to a level with isActive true, the
     * result is true. A null profile, a missing level or any error gives false.
     */
    private fun checkIfPremium(adaptyProfile: AdaptyProfile?, error: AdaptyError?) {
        if (error != null) {
            checkIfPremium(adaptyProfile, false)
        } else {
            checkIfPremium(
                adaptyProfile,
                adaptyProfile?.accessLevels?.get(getAccessLevelId())?.isActive ?: false
            )
        }
    }

    /**
     * The key looked up in the profile's accessLevels; subclasses can override it to check another
     * level.
     */
    open fun getAccessLevelId(): String {
        return "premium"
    }

    /**
     * Suspends until the SDK answers. The premium check runs before resuming, so the state is
     * updated by the time the call returns.
     */
    override suspend fun getAdaptyProfile() {
        suspendCoroutine { continuation ->
            Adapty.getProfile(object : ResultCallback<AdaptyProfile> {
                override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                    when (result) {
                        is AdaptyResult.Success -> {
                            checkIfPremium(result.value, null)
                        }

                        is AdaptyResult.Error -> {
                            onError(result.error)
                            // The profile is dropped on failure, so the subclass receives null
                            // together with false.
                            checkIfPremium(null, result.error)
                        }
                    }
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Resumes after the paywall is published, or at once when the paywall request failed; in that
     * case the flow keeps its previous value.
     */
    override suspend fun getProducts() {
        suspendCoroutine { continuation ->
            getRemoteConfigData()
            getPaywall { adaptyPaywall, remoteConfig ->
                // Without a paywall there are no products to load
                if (adaptyPaywall == null) {
                    continuation.resume(Unit)
                } else {
                    getProducts(adaptyPaywall) { products ->
                        onPaywallReceived(AdaptyPaywall(adaptyPaywall, products, remoteConfig))
                        continuation.resume(Unit)
                    }
                }
            }
        }
    }

    override suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        updateParameters: AdaptySubscriptionUpdateParameters?,
        onPurchaseMade: ((Boolean) -> Unit)?
    ) {
        // The purchase starts only when activityProvider returns an activity.
        suspendCoroutine { continuation ->
            activityProvider.getActivity()?.let { activity ->
                Adapty.makePurchase(activity, product, updateParameters, callback = object : ResultCallback<AdaptyProfile> {
                    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                        val isPremium = when (result) {
                            is AdaptyResult.Success -> {
                                checkIfPremium(result.value, null)
                                true
                            }

                            is AdaptyResult.Error -> {
                                onError(result.error)
                                checkIfPremium(null, result.error)
                                false
                            }
                        }
                        // Receives true for any successful result, even when checkIfPremium found
                        // the access level inactive.
                        onPurchaseMade?.invoke(isPremium)
                        continuation.resume(Unit)
                    }

                })
            }
        }
    }

    /**
     * Follows the same pattern as getAdaptyProfile: update the premium state from the restored
     * profile, then resume.
     */
    override suspend fun restorePurchase() {
        suspendCoroutine { continuation ->
            Adapty.restorePurchases(object : ResultCallback<AdaptyProfile> {
                override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                    when (result) {
                        is AdaptyResult.Success -> {
                            checkIfPremium(result.value, null)
                        }

                        is AdaptyResult.Error -> {
                            onError(result.error)
                            checkIfPremium(null, result.error)
                        }
                    }
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Subclasses receive the profile (null on error) and the computed premium flag from every
     * result path above.
     */
    abstract fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean)

    /**
     * The default publishes into the flow. An override that does not call super leaves
     * getPaywall's value unchanged.
     */
    open fun onPaywallReceived(paywall: AdaptyPaywall) {
        this@BaseSubscriptionRepository.paywall.value = paywall
    }

    /**
     * Nothing in this class calls it; its default body is empty.
     */
    @Deprecated("Use onPaywallReceived instead")
    open fun onProductsReceived(products: List<AdaptyPaywallProduct>) {

    }

    /**
     * Receives each AdaptyError from the SDK calls here, before their fallback values are applied.
     */
    abstract fun onError(error: Exception)
}
