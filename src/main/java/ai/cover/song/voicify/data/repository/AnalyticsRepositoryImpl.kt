/*
 * Turns each domain analytics hook into a single logEvent call with an AnalyticEvent built from
 * the hook's arguments, and returns whatever logEvent returns. No hook keeps state, checks its
 * arguments or changes them, so the names and format of the logged parameters are set entirely by
 * the AnalyticEvent types and the base repository. Hooks with no arguments map to object events,
 * and hooks with arguments map to events built from those values in the same order.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.domain.repository.AnalyticsRepository

import android.content.Context

import com.prilario.kit.analytics.BaseAnalyticsRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Each hook logs its AnalyticEvent to every analytics SDK through the kit's base repository.
 */
class AnalyticsRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context
) : BaseAnalyticsRepository(context), AnalyticsRepository {

    override fun onBoardingAppeared() = logEvent(AnalyticEvent.OnboardingAppeared)

    /**
     * The ids are passed as product then paywall, in the same order as onPurchased; both are
     * Strings, so swapped arguments at a call site would compile and log wrong values.
     */
    override fun onPurchaseTapped(productId: String, paywallId: String) =
        logEvent(AnalyticEvent.PurchaseTapped(productId, paywallId))

    override fun onboardingPaywallShown() = logEvent(AnalyticEvent.OnboardingPaywallShown)

    override fun onBoardingDismissed() = logEvent(AnalyticEvent.OnboardingDismissed)

    override fun newCoverTapped() = logEvent(AnalyticEvent.NewCoverTapped)

    override fun newVoiceTapped() = logEvent(AnalyticEvent.NewVoiceTapped)

    override fun moreTapped() = logEvent(AnalyticEvent.MoreTapped)

    override fun applySampleLinkTapped() = logEvent(AnalyticEvent.ApplySampleLinkTapped)

    /**
     * The toggle's new state is the event's only value.
     */
    override fun coverNotificationSettingChanged(isEnabled: Boolean) =
        logEvent(AnalyticEvent.CoverNotificationSettingChanged(isEnabled))

    override fun createCoverTapped() = logEvent(AnalyticEvent.CreateCoverTapped)

    override fun musicLinkPasted(source: String) = logEvent(AnalyticEvent.MusicLinkPasted(source))

    override fun coverCreationCanceled() = logEvent(AnalyticEvent.CoverCreationCanceled)

    override fun noCreditsLeft() = logEvent(AnalyticEvent.NoCreditsLeft)

    override fun coverCreationStepShown(step: String) = logEvent(AnalyticEvent.CoverCreationStepShown(step))

    /**
     * The slag is forwarded exactly as given; voiceTrainingRequested and methodSelected do the
     * same with their own slag.
     */
    override fun languageSelected(slag: String) = logEvent(AnalyticEvent.LanguageSelected(slag))

    override fun voiceTrainingRequested(slag: String) = logEvent(AnalyticEvent.VoiceTrainingRequested(slag))

    override fun genericPaywallShown() = logEvent(AnalyticEvent.GenericPaywallShown)

    override fun polymorphicSubscriptionShown(paywallId: String) =
        logEvent(AnalyticEvent.PolymorphicSubscriptionShown(paywallId))

    override fun purchaseIntended(paywallId: String) = logEvent(AnalyticEvent.PurchaseIntended(paywallId))

    /**
     * Trial start and trial conversion take no arguments; only the event type tells them apart.
     */
    override fun onAdaptyTrialStarted() = logEvent(AnalyticEvent.AdaptyTrialStarted)

    override fun onPurchased(productId: String, paywallId: String) =
        logEvent(AnalyticEvent.Purchased(productId, paywallId))

    override fun onAdaptyTrialConverted() = logEvent(AnalyticEvent.AdaptyTrialConverted)

    override fun onPurchaseDisrupted() = logEvent(AnalyticEvent.PurchaseDisrupted)

    /**
     * The voice method string goes into the event unchanged.
     */
    override fun coverFlowDismissed(voiceMethod: String) = logEvent(AnalyticEvent.CoverFlowDismissed(voiceMethod))

    /**
     * Method and step are both Strings and are passed in that order, so their order at call sites
     * matters.
     */
    override fun voiceCreationDismissed(method: String, step: String) =
        logEvent(AnalyticEvent.VoiceCreationDismissed(method, step))

    override fun voiceCreationRequested() = logEvent(AnalyticEvent.VoiceCreationRequested)

    override fun methodSelected(slag: String) = logEvent(AnalyticEvent.MethodSelected(slag))

    override fun voiceSelected(id: String) = logEvent(AnalyticEvent.VoiceSelected(id))

    /**
     * The count is not checked, so zero or a negative number reaches the event as it is.
     */
    override fun numberOfFiles(number: Int) = logEvent(AnalyticEvent.NumberOfFiles(number))

    override fun outputSaved() = logEvent(AnalyticEvent.OutputSaved)

    override fun shareCoverTapped() = logEvent(AnalyticEvent.ShareCoverTapped)

    override fun shareLinkCopied() = logEvent(AnalyticEvent.ShareLinkCopied)

    /**
     * Each share target has its own event with no arguments, so a new target needs a new hook and
     * a new event rather than a new parameter value.
     */
    override fun shareInstagramIconTapped() = logEvent(AnalyticEvent.ShareInstagramIconTapped)

    override fun shareTiktokIconTapped() = logEvent(AnalyticEvent.ShareTiktokIconTapped)

    override fun shareWhatsappIconTapped() = logEvent(AnalyticEvent.ShareWhatsappIconTapped)

    override fun shareRedditIconTapped() = logEvent(AnalyticEvent.ShareRedditIconTapped)

    /**
     * Both fetch flags and the elapsed time are passed through unchanged; the unit of timeElapsed
     * is whatever the caller measured in.
     */
    override fun appLaunchedWithAnomality(adaptyFetched: Boolean, firebaseFetched: Boolean, timeElapsed: Long) =
        logEvent(AnalyticEvent.AppLaunchedWithAnomality(adaptyFetched, firebaseFetched, timeElapsed))
}
