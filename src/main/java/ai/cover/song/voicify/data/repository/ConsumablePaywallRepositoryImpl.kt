/*
 * Paywall repository built on the kit's subscription base; it names the remote-config key it reads
 * and exposes premium state as a StateFlow that the base's checkIfPremium callback keeps up to
 * date.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.domain.repository.ConsumablePaywallRepository

import com.adapty.models.AdaptyProfile
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.IActivityProvider
import com.prilario.kit.adapty.BaseSubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

/**
 * The credit-pack paywall: its products are one-time purchases.
 */
class ConsumablePaywallRepositoryImpl @Inject constructor(
    activityProvider: IActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig
) : BaseSubscriptionRepository(activityProvider, firebaseRemoteConfig), ConsumablePaywallRepository {

    /**
     * Starts false and keeps that value until checkIfPremium is first called.
     */
    override val isPremium = MutableStateFlow(false)

    override fun getRemoteConfigKey() = "androidConsumablePaywallRemoteConfig"

    /**
     * The profile argument is ignored; only the flag passed in is stored, so collectors see the
     * most recent call's value.
     */
    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        this.isPremium.value = isPremium
    }

    /**
     * Errors are only logged and not rethrown, so isPremium keeps its last value after a failure.
     */
    override fun onError(error: Exception) {
        Timber.e(error)
    }
}
