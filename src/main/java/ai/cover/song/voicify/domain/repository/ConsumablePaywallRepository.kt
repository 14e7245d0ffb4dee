/*
 * Adds a mutable premium flag to the base subscription repository contract.
 */
package ai.cover.song.voicify.domain.repository

import com.prilario.kit.adapty.IBaseSubscriptionRepository

import kotlinx.coroutines.flow.MutableStateFlow

interface ConsumablePaywallRepository : IBaseSubscriptionRepository {
    val isPremium: MutableStateFlow<Boolean>
}
