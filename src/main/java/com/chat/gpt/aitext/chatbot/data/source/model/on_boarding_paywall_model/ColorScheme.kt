/*
 * Colour values are held as strings, each defaulting to empty so that absent values still
 * construct.
 */
package com.chat.gpt.aitext.chatbot.data.source.model.on_boarding_paywall_model

data class ColorScheme(
    val accent: String = "",
    val background: String = "",
    val label: String = "",
    val primary: String = "",
    val secondaryLabel: String = "",
    val seperator: String = ""
)
