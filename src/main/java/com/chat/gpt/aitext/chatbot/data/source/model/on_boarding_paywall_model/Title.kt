/*
 * Holds one title string in field en, defaulting to empty.
 */
package com.chat.gpt.aitext.chatbot.data.source.model.on_boarding_paywall_model

data class Title(
    val en: String = ""
)
