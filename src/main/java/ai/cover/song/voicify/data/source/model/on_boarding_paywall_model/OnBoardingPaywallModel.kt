/*
 * Holds onboarding paywall settings; with no arguments it is disabled, with an empty adaptyWallId
 * and a default FallbackValue.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

import androidx.annotation.Keep

@Keep
data class OnBoardingPaywallModel(
    val adaptyWallId: String = "",
    val fallbackValue: FallbackValue = FallbackValue(),
    val isEnabled: Boolean = false,
)
