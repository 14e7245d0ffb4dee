/*
 * Holds ad zone identifiers, on/off switches for when app-open and interstitial ads appear, and a
 * per-session ad count as one immutable value.
 */
package ai.cover.song.voicify.data.source.model

/**
 * Every parameter has a default, so an instance built with no arguments has empty zone ids, every
 * switch false and a count of zero.
 */
data class AdMonetizationRCModel(
    val appOpenedZoneId: String = "",
    val interstitialZoneId: String = "",
    val rewardedZoneId: String = "",
    val showAppOpenAfterBoot: Boolean = false,
    val showAppOpenOnDidBecameActive: Boolean = false,
    val showInterstitialAfterCreateCoverTapped: Boolean = false,
    val showInterstitialAfterSharePageAction: Boolean = false,
    val numberOfAdsShownInOneSession: Int = 0
)
