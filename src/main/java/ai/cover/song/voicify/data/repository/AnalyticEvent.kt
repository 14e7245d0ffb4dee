/*
 * Defines the app's analytic events as a closed set of named cases, each handing an attribute map
 * to the AnalyticEvents base from the analytics kit. Objects send an empty map, while data classes
 * build their map from constructor values under fixed string keys.
 */
package ai.cover.song.voicify.data.repository

import com.prilario.kit.analytics.AnalyticEvents

/**
 * Attributes default to an empty map, so each object below reports only its type; the Any value
 * type lets Boolean, Int and Long values sit beside strings.
 */
sealed class AnalyticEvent(attributes: Map<String, Any> = mapOf()) : AnalyticEvents(attributes) {
    /**
     * Like several data classes below, this extends AnalyticEvents directly, so it is nested here
     * but is not a subtype of AnalyticEvent and falls outside its sealed hierarchy.
     */
    data class MusicLinkPasted(val source: String) : AnalyticEvents(mapOf("source" to source))
    data class VoiceSelected(val voiceId: String) : AnalyticEvents(mapOf("id" to voiceId))
    data class VoiceTrainingRequested(val slag: String) : AnalyticEvents(mapOf("slag" to slag))
    /**
     * The flag is sent under the key enabled, not under the property name.
     */
    data class CoverNotificationSettingChanged(val isEnabled: Boolean) :
        AnalyticEvents(mapOf("enabled" to isEnabled))

    data class LanguageSelected(val slag: String) : AnalyticEvents(mapOf("slag" to slag))
    data class MethodSelected(val slag: String) : AnalyticEvents(mapOf("slag" to slag))

    // - Share
    object ShareCoverTapped : AnalyticEvent()
    object ShareWhatsappIconTapped : AnalyticEvent()
    object ShareInstagramIconTapped : AnalyticEvent()
    object ShareTiktokIconTapped : AnalyticEvent()
    object ShareRedditIconTapped : AnalyticEvent()
    object ShareLinkCopied : AnalyticEvent()
    object MoreTapped : AnalyticEvent()

    //Paywall

    object AdaptyTrialStarted : AnalyticEvent()

    object AdaptyTrialConverted : AnalyticEvent()

    object PurchaseDisrupted : AnalyticEvent()

    /**
     * The paywall_id key is shared with PurchaseIntended, PurchaseTapped and Purchased, so these
     * events can be matched on it.
     */
    data class PolymorphicSubscriptionShown(val paywallId: String) :
        AnalyticEvent(mapOf("paywall_id" to paywallId))

    data class PurchaseIntended(val paywallId: String) :
        AnalyticEvent(mapOf("paywall_id" to paywallId))

    data class PurchaseTapped(val productId: String, val paywallId: String) : AnalyticEvent(
        mapOf("product_id" to productId, "paywall_id" to paywallId)
    )

    data class Purchased(val productId: String, val paywallId: String) : AnalyticEvent(
        mapOf("product_id" to productId, "paywall_id" to paywallId)
    )


    // Cover creation process reached a specific step.
    data class CoverCreationStepShown(val step: String) : AnalyticEvents(mapOf("step" to step))

    // User tapped "New Cover".
    object NewCoverTapped : AnalyticEvent()

    // - Apply
    object NewVoiceTapped : AnalyticEvent()
    object CreateCoverTapped : AnalyticEvent()

    // User dismissed the cover flow.
    data class CoverFlowDismissed(val voiceMethod: String) : AnalyticEvents(
        mapOf("cover_flow_dismissed" to voiceMethod)
    )

    // User canceled the cover creation process.
    object CoverCreationCanceled : AnalyticEvent()

    // User started or canceled voice creation.
    object VoiceCreationRequested : AnalyticEvent()
    data class VoiceCreationDismissed(val method: String, val step: String) : AnalyticEvents(
        mapOf("method" to method, "step" to step)
    )

    /**
     * The count goes out as an Int under the singular key number_of_file.
     */
    data class NumberOfFiles(val number: Int) : AnalyticEvents(mapOf("number_of_file" to number))


    object OutputSaved : AnalyticEvent()

    object OnboardingAppeared : AnalyticEvent()

    object OnboardingPaywallShown : AnalyticEvent()
    object OnboardingDismissed : AnalyticEvent()

    object ApplySampleLinkTapped : AnalyticEvent()

    object GenericPaywallShown : AnalyticEvent()

    object NoCreditsLeft : AnalyticEvent()


    /**
     * Puts two Booleans and a Long in one map; timeElapsed is passed through as given, with its
     * unit set by the caller.
     */
    data class AppLaunchedWithAnomality(
        val adaptyFetched: Boolean, val firebaseFetched: Boolean, val timeElapsed: Long
    ) :
        AnalyticEvents(
            mapOf(
                "adapty_fetched" to adaptyFetched,
                "firebase_fetched" to firebaseFetched,
                "time_elapsed" to timeElapsed
            )
        )

}
