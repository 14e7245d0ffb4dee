/*
 * Describes one body entry with carousel and spacer values plus a type string, none defaulted.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

import com.chat.gpt.aitext.chatbot.data.source.model.on_boarding_paywall_model.SpacerValue

data class BodyItem(
    val carouselFeatureListValue: CarouselFeatureListValue,
    val spacerValue: SpacerValue,
    val type: String
)
