/*
 * Implements the voice paywall subscription repository on top of a shared base class, supplying
 * its remote config key and holding premium status and paywall media entries in state flows, plus
 * email details and a fetch flag. When a paywall arrives, its content values fill the media list,
 * which getImagesAndLotties compares with stored files so that only missing media is downloaded
 * through FirebaseHelper. makePurchase records product details after the base purchase call, and
 * checkIfPremium uses them to send purchase and trial analytics before publishing the premium
 * flag.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.local.db.FilesDatabase
import ai.cover.song.voicify.data.source.model.PurchaseDetails
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.VoiceSubscriptionRepository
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

class VoiceSubscriptionRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    val analyticsRepository: AnalyticsRepository,
    filesDatabase: FilesDatabase,
    activityProvider: IActivityProvider,
    private val firebaseHelper: FirebaseHelper
) : BaseSubscriptionRepository(activityProvider, firebaseRemoteConfig), VoiceSubscriptionRepository {

    override fun getRemoteConfigKey(): String {
        return "androidVoicePaywallRemoteConfig"
    }

    /**
     * Replaced on every checkIfPremium call with the first subscription's expiry and the current
     * Firebase user id.
     */
    private var emailData: EmailDetails? = null
    override fun getEmailData(): EmailDetails? {
        return emailData
    }

    override fun setEmailData(emailData: EmailDetails?) {
        this.emailData = emailData
    }

    /**
     * Null until a paywall or an error arrives, then true after onPaywallReceived and false after
     * onError.
     */
    private var isFetched: Boolean? = null
    override fun isFetched(): Boolean? {
        return isFetched
    }

    override fun setFetched(isFetched: Boolean?) {
        this.isFetched = isFetched
    }

    /**
     * Written by makePurchase and cleared by checkIfPremium once a premium result is reported, so
     * the analytics for one purchase fire only once.
     */
    var purchaseDetails: PurchaseDetails? = null
    private val isPremium = MutableStateFlow(false)
    private val imagesPaths: MutableStateFlow<List<ContentValue>> =
        MutableStateFlow(emptyList())

    override fun isPremium(): MutableStateFlow<Boolean> {
        return isPremium
    }

    override fun getImagesPaths(): MutableStateFlow<List<ContentValue>> {
        return imagesPaths
    }

    private val filesDao = filesDatabase.filesDao()

    // Downloads paywall media that is not stored locally yet; if nothing is missing, returns the stored files
    override suspend fun getImagesAndLotties(): List<Uri> {
        // Without a network this returns an empty list, even when files are already stored
        // locally.
        if (!CheckNetwork.isNetworkAvailable(context))
            return emptyList()
        val contentUris = mutableListOf<Uri>()
        val currentFilePaths = filesDao.getAllFiles()
        val mediaPaths = imagesPaths.value.map { it.mediaValue }

        // A media path counts as stored when some stored file URI ends with a slash plus that
        // path; for example, "x/a.png" matches a file ending in "/x/a.png" but not one ending in
        // "/xx/a.png".
        val missingMediaPaths = mediaPaths.filter { mediaPath ->
            currentFilePaths.none { uri ->
                uri.file.toString().endsWith("/$mediaPath")
            }
        }

        val missingPaths = missingMediaPaths.map { mediaPath ->
            imagesPaths.value.find { it.mediaValue == mediaPath }
        }
        // In the missing case, only the URIs the helper delivers to the file callback by the time
        // it returns are given back, not the ones already stored; otherwise every stored file is
        // returned.
        return if (missingPaths.isNotEmpty()) {
            firebaseHelper.retrieveAllImagesFromPaths(missingPaths.map { it!!.mediaValue },
                error = {
                    Timber.e(it)
                },
                file = { _, uri ->
                    contentUris.add(uri)
                })
            contentUris
        } else {
            currentFilePaths.forEach {
                contentUris.add(it.file)
            }
            contentUris
        }
    }

    override suspend fun getAdaptyProfile() {
        super.getAdaptyProfile()
    }

    override suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        updateParameters: AdaptySubscriptionUpdateParameters?,
        onPurchaseMade: ((Boolean) -> Unit)?
    ) {
        super.makePurchase(product, updateParameters, onPurchaseMade)
        // Stored after the base purchase call finishes, keeping the product id, paywall name and
        // subscription period for the analytics in checkIfPremium.
        this.purchaseDetails =
            PurchaseDetails(
                productId = product.vendorProductId,
                paywallId = product.paywallName,
                adaptyProductSubscriptionPeriod = product.subscriptionDetails?.subscriptionPeriod
            )
    }

    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        // Only the first subscription in the profile's map is read; a null profile or an empty map
        // gives a null expiry date.
        val subscription = adaptyProfile?.subscriptions?.values?.firstOrNull()
        val expirationDate = subscription?.expiresAt
        this.setEmailData(
            EmailDetails(
                subscriptionExpirationDate = expirationDate,
                userId = FirebaseAuth.getInstance().currentUser?.uid ?: "con not fetch user id",
            )
        )
        if (this.purchaseDetails != null && isPremium) {
            analyticsRepository.onPurchased(
                productId = purchaseDetails!!.productId,
                paywallId = purchaseDetails!!.paywallId
            )
            // A product with a subscription period also counts as a trial start in analytics.
            if (purchaseDetails!!.adaptyProductSubscriptionPeriod != null)
                analyticsRepository.onAdaptyTrialStarted()
            purchaseDetails = null
        }
        // The flag is published last, after the email details and analytics have been handled.
        isPremium().value = isPremium
    }

    override fun onError(error: Exception) {
        Timber.e(error)
        // Any error is also reported as a disrupted purchase, and it marks the paywall as not
        // fetched.
        analyticsRepository.onPurchaseDisrupted()
        this.setFetched(false)
    }

    override fun onPaywallReceived(paywall: AdaptyPaywall) {
        super.onPaywallReceived(paywall)
        this.setFetched(true)
        // A paywall without content values clears the media list, so getImagesAndLotties finds
        // nothing missing and returns the stored files.
        getImagesPaths().value = paywall.contentValue ?: listOf()
    }


}
