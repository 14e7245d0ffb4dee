/*
 * Declares voice paywall state like the other subscription repositories, but with setters for the
 * fetched flag and email details, and with content exposed through a getter.
 */
package ai.cover.song.voicify.domain.repository

import ai.cover.song.voicify.data.repository.EmailDetails

import android.net.Uri

import com.prilario.kit.adapty.IBaseSubscriptionRepository
import com.prilario.kit.adapty.models.ContentValue

import kotlinx.coroutines.flow.MutableStateFlow

interface VoiceSubscriptionRepository : IBaseSubscriptionRepository {

    /**
     * Nullable, so a null fetched state stays distinct from false.
     */
    fun isFetched(): Boolean?
    fun setFetched(isFetched: Boolean?)
    fun isPremium(): MutableStateFlow<Boolean>
    fun getEmailData(): EmailDetails?
    fun setEmailData(emailData: EmailDetails?)

    fun getImagesPaths(): MutableStateFlow<List<ContentValue>>
    suspend fun getImagesAndLotties():List<Uri>

}
