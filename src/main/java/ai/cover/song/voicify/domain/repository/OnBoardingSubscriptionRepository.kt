/*
 * Declares onboarding paywall state on top of IBaseSubscriptionRepository: a nullable product
 * flow, fetched and premium flags, content paths and a suspending Uri loader.
 */
package ai.cover.song.voicify.domain.repository

import android.net.Uri

import com.adapty.models.AdaptyPaywallProduct
import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.ContentValue

import kotlinx.coroutines.flow.MutableStateFlow

interface OnBoardingSubscriptionRepository : IBaseSubscriptionRepository {

    /**
     * Holds one product or null, so observers must handle the empty case.
     */
    val products: MutableStateFlow<AdaptyPaywallProduct?>
    fun isFetched(): Boolean?
    fun isPremium(): MutableStateFlow<Boolean>

    /**
     * The paywall's content; empty until a paywall with content arrives.
     */
    val imagesPaths: MutableStateFlow<List<ContentValue>>
    suspend fun getImagesAndLotties():List<Uri>
}
