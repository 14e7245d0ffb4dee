/*
 * Declares paywall state on top of IBaseSubscriptionRepository: a fetched flag, a mutable premium
 * flow, email details, and paywall content with a suspending loader for image and Lottie Uris.
 */
package ai.cover.song.voicify.domain.repository

import ai.cover.song.voicify.data.repository.EmailDetails

import android.net.Uri

import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.ContentValue

import kotlinx.coroutines.flow.MutableStateFlow

interface GenericSubscriptionRepository : IBaseSubscriptionRepository {

    fun isFetched(): Boolean?
    fun isPremium(): MutableStateFlow<Boolean>
    fun getEmailData(): EmailDetails?

    val imagesPaths: MutableStateFlow<List<ContentValue>>
    suspend fun getImagesAndLotties():List<Uri>

}
