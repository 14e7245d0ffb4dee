/*
 * Groups carousel Item entries with a layout string; both fields are required.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

data class CarouselFeatureListValue(
    val items: List<Item>,
    val layout: String
)
