/*
 * Declares the reporting calls that screens use for onboarding, cover and voice creation,
 * paywalls, purchases, sharing and launch errors, on top of the members inherited from
 * IBaseAnalyticsRepository. The interface holds no state and sets no call order, so the order of
 * purchase events is up to the callers.
 */
package ai.cover.song.voicify.domain.repository

import com.prilario.kit.analytics.IBaseAnalyticsRepository

interface AnalyticsRepository : IBaseAnalyticsRepository {
    /**
     * Onboarding analytics
     */

    fun onBoardingAppeared()

    /**
     * Takes the same product and paywall ids as onPurchased, so a tap and its completed purchase
     * can be reported with matching values.
     */
    fun onPurchaseTapped(productId: String, paywallId: String)

    fun onboardingPaywallShown()

    fun onBoardingDismissed()

    /**
     * Create Cover analytics
     */
    fun newCoverTapped()

    fun newVoiceTapped()

    fun moreTapped()

    fun applySampleLinkTapped()

    fun coverNotificationSettingChanged(isEnabled: Boolean)

    /**
     * Cover Creation Analytics
     */
    fun createCoverTapped()

    fun musicLinkPasted(source: String)

    fun coverCreationCanceled()

    fun noCreditsLeft()

    fun coverCreationStepShown(step: String)
    /**
     * Music Bottom Sheet Analytics
     */

    fun languageSelected(slag: String)

    fun voiceTrainingRequested(slag: String)

    fun genericPaywallShown()

    fun polymorphicSubscriptionShown(paywallId: String)
    fun purchaseIntended(paywallId: String)

    fun onAdaptyTrialStarted()

    fun onPurchased(productId: String, paywallId: String)

    fun onAdaptyTrialConverted()

    fun onPurchaseDisrupted()

    /**
     * Voice Creation Flow Analytics
     */

    fun coverFlowDismissed(voiceMethod: String)

    fun voiceCreationDismissed(method: String, step: String)

    fun voiceCreationRequested()

    fun methodSelected(slag: String)

    fun voiceSelected(id: String)

    /**
     * Takes a plain Int; the interface sets no range, so zero or negative counts are not rejected
     * here.
     */
    fun numberOfFiles(number: Int)

    /**
     * My Creation Analytics
     */
    fun outputSaved()

    fun shareCoverTapped()

    fun shareLinkCopied()

    fun shareInstagramIconTapped()

    fun shareTiktokIconTapped()

    fun shareWhatsappIconTapped()

    fun shareRedditIconTapped()

    /**
     * Error reporting
     * */
    fun appLaunchedWithAnomality(
        adaptyFetched: Boolean,
        firebaseFetched: Boolean,
        timeElapsed: Long
    )
}
