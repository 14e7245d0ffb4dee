/*
 * Pairs Media with title and subtitle strings; no field has a default.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

data class Item(
    val media: Media,
    val subtitle: String,
    val title: String
)
