/*
 * Loads the onboarding paywall through the shared subscription base class under its own
 * remote-config key, and exposes premium status and the paywall's media list as state flows. The
 * override hooks record the outcome: a received paywall fills the media list and marks the fetch
 * as done, and an error marks it as failed. getImagesAndLotties relies on that list, so it should
 * run after a paywall arrives. Before that, nothing counts as missing and every stored file is
 * returned.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.local.dao.FilesDao
import ai.cover.song.voicify.data.source.local.db.FilesDatabase
import ai.cover.song.voicify.domain.repository.OnBoardingSubscriptionRepository
import ai.cover.song.voicify.utils.helpers.FirebaseHelper
import android.net.Uri
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.IActivityProvider
import com.prilario.kit.adapty.BaseSubscriptionRepository
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.ContentValue
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import javax.inject.Inject

class OnBoardingSubscriptionRepositoryImpl @Inject constructor(
    activityProvider: IActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    filesDatabase: FilesDatabase,
    private val firebaseHelper: FirebaseHelper
) : BaseSubscriptionRepository(activityProvider, firebaseRemoteConfig),
    OnBoardingSubscriptionRepository {
    private val isPremium: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun isPremium() = isPremium
    private val filesDao: FilesDao = filesDatabase.filesDao()

    /**
     * Null until a fetch outcome arrives, then true after a paywall and false after an error.
     */
    private var isFetched: Boolean? = null
    override fun isFetched() = isFetched


    override val imagesPaths = MutableStateFlow<List<ContentValue>>(emptyList())
    override val products = MutableStateFlow<AdaptyPaywallProduct?>(null)

    // Returns the locally stored files when every paywall media item is already saved,
    // otherwise downloads the missing items and returns their URIs.
    override suspend fun getImagesAndLotties(): List<Uri> {
        val uris: MutableList<Uri> = mutableListOf()
        val localPaths = filesDao.getAllFiles()
        val mediaValues = imagesPaths.value.map { it.mediaValue }
        // An item counts as stored when a saved file path ends with "/" plus its name. For
        // example, ".../files/intro.json" covers "intro.json".
        val needToDownload = mediaValues.filter { mediaValue ->
            localPaths.none {
                it.file.toString().endsWith("/$mediaValue")
            }
        }.map { mediaValue -> imagesPaths.value.firstOrNull { it.mediaValue == mediaValue } }
        // With nothing missing, every stored file is returned, even ones outside the current
        // paywall. Otherwise only the newly downloaded URIs are returned.
        if (needToDownload.isEmpty()) localPaths.forEach { uris += it.file }
        else firebaseHelper.retrieveAllImagesFromPaths(
            images = needToDownload.map { it!!.mediaValue },
            error = { throw it },
            file = { _, uri ->
                uris += uri
            }
        )
        return uris
    }

    companion object {
        const val REMOTE_CONFIG_KEY = "androidOnboardingPaywallRemoteConfig"
    }

    override fun getRemoteConfigKey() =
        REMOTE_CONFIG_KEY

    override fun onPaywallReceived(paywall: AdaptyPaywall) {
        super.onPaywallReceived(paywall)
        isFetched = true
        // A paywall without content values clears the list.
        imagesPaths.value = paywall.contentValue.orEmpty()
    }

    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        // Only the flag is kept, and the profile is ignored.
        this.isPremium.value = isPremium
    }

    override fun onError(error: Exception) {
        isFetched = false
        Timber.e(error)
    }
}
