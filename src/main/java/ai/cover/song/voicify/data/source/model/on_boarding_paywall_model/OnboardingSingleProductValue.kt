/*
 * Pairs custom titles with a showContinueWithBasicAfter count that defaults to zero.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

data class OnboardingSingleProductValue(
    val customTitles: CustomTitles = CustomTitles(),
    val showContinueWithBasicAfter: Int = 0,
)
