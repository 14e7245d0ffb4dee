/*
 * Wraps a single-product value and a type, both defaulted, so Footer() needs no arguments.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

data class Footer(
    val onboardingSingleProductValue: OnboardingSingleProductValue = OnboardingSingleProductValue(),
    val type: String = ""
)
