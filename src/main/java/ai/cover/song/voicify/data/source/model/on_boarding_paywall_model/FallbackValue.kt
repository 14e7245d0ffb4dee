/*
 * Combines body items, footer, settings and two ids; every field has a default, so FallbackValue()
 * builds an empty value.
 */
package ai.cover.song.voicify.data.source.model.on_boarding_paywall_model

import com.chat.gpt.aitext.chatbot.data.source.model.on_boarding_paywall_model.Settings

data class FallbackValue(
    val bodyItems: List<BodyItem> = emptyList(),
    val defaultProductId: String = "",
    val footer: Footer = Footer(),
    val id: String = "",
    val settings: Settings = Settings()
)
