/*
 * Subscription state layered on the shared base repository, tracking premium status, email details
 * and paywall media. onPaywallReceived marks the fetch as done and stores the paywall's content
 * values in imagesPaths, which getImagesAndLotties then compares with files in the local database,
 * downloading any missing ones through firebaseHelper. makePurchase records PurchaseDetails after
 * the base purchase call. When checkIfPremium next sees a premium result while details are
 * pending, it sends purchase analytics once, clears them and publishes the premium flag; onError
 * marks the fetch as failed.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.local.db.FilesDatabase
import ai.cover.song.voicify.data.source.model.PurchaseDetails
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.utils.helpers.FirebaseHelper

import android.content.Context
import android.net.Uri

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.IActivityProvider
import com.prilario.kit.adapty.BaseSubscriptionRepository
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.ContentValue
import com.prilario.kit.utils.CheckNetwork

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

class GenericSubscriptionRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    val analyticsRepository: AnalyticsRepository,
    filesDatabase: FilesDatabase,
    activityProvider: IActivityProvider,
    private val firebaseHelper: FirebaseHelper,
) : GenericSubscriptionRepository,
    BaseSubscriptionRepository(
        activityProvider,
        firebaseRemoteConfig
    ) {

    /**
     * Starts false and changes only through checkIfPremium.
     */
    private val isPremium = MutableStateFlow<Boolean>(false)
    override fun isPremium() = isPremium
    private var emailData: EmailDetails? = null
    override fun getEmailData() = emailData
    /**
     * Null until a paywall arrives or an error occurs; true after onPaywallReceived, false after
     * onError.
     */
    private var isFetched: Boolean? = null
    override fun isFetched() = isFetched
    /**
     * Pending purchase info, cleared in checkIfPremium after analytics are sent so each purchase
     * is reported once.
     */
    var purchaseDetails: PurchaseDetails? = null

    private val filesDao = filesDatabase.filesDao()
    override val imagesPaths: MutableStateFlow<List<ContentValue>> = MutableStateFlow(emptyList())

    override suspend fun getImagesAndLotties(): List<Uri> {
        // Check for image and lotties
        if (!CheckNetwork.isNetworkAvailable(context)) return emptyList()
        // When anything must be downloaded, only files added by the download callback end up here;
        // cached files are returned only when nothing is missing.
        val imageAndLottiesPaths = mutableListOf<Uri>()
        val images = filesDao.getAllFiles()
        // A value counts as cached when any stored file path ends with "/" plus its mediaValue,
        // e.g. "intro.json" matches ".../files/intro.json"; the last map turns each missing value
        // back into its ContentValue from the same list.
        val imagesToDownload = imagesPaths.value.map { it.mediaValue }
            .filter { video -> images.none { image -> image.file.toString().endsWith("/$video") } }
            .map { video -> imagesPaths.value.find { it.mediaValue == video } }
        if (!imagesToDownload.isEmpty()) {
            firebaseHelper.retrieveAllImagesFromPaths(
                imagesToDownload.map { it!!.mediaValue },
                { error ->
                    Timber.e(error)
                },
                { _, file ->
                    imageAndLottiesPaths.add(file)
                }
            )
        } else {
            images.forEach {
                imageAndLottiesPaths.add(it.file)
            }
        }
        return imageAndLottiesPaths
    }


    override suspend fun getAdaptyProfile() {
        super.getAdaptyProfile()
    }

    override suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        updateParameters: AdaptySubscriptionUpdateParameters?,
        onPurchaseMade: ((Boolean) -> Unit)?
    ) {
        // The base purchase runs first; the details are stored only after it returns.
        super.makePurchase(product, updateParameters, onPurchaseMade)
        purchaseDetails =
            PurchaseDetails(
                product.vendorProductId,
                product.paywallName,
                product.subscriptionDetails?.subscriptionPeriod
            )
    }

    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        // Expiry of the first subscription entry; null when the profile is null or has no
        // subscriptions.
        val date = adaptyProfile?.run {
            subscriptions.values.firstOrNull()?.expiresAt
        }
        val user = FirebaseAuth.getInstance().currentUser?.uid
        // A fixed fallback text stands in for the uid when no Firebase user is signed in.
        emailData = EmailDetails(user ?: "con not fetch user id", date)
        if (purchaseDetails != null && isPremium) {
            purchaseDetails?.run {
                analyticsRepository.onPurchased(productId, paywallId)
                // The trial event fires only for products that carry a subscription period.
                if (adaptyProductSubscriptionPeriod != null) {
                    analyticsRepository.onAdaptyTrialStarted()
                }
            }
            purchaseDetails = null
        }
        this.isPremium.value = isPremium
    }

    override fun onError(error: Exception) {
        Timber.e(error)
        analyticsRepository.onPurchaseDisrupted()
        isFetched = false
    }

    override fun onPaywallReceived(paywall: AdaptyPaywall) {
        super.onPaywallReceived(paywall)
        isFetched = true
        // A paywall without content clears the list, so the next getImagesAndLotties call has
        // nothing to download.
        imagesPaths.value = paywall.contentValue ?: emptyList()
    }

    /**
     * Remote Config key this repository supplies to the base class.
     */
    override fun getRemoteConfigKey(): String {
        return "androidGenericPaywallRemoteConfig"
    }
}
