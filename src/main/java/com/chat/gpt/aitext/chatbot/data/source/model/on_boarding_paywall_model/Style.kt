/*
 * Holds type and width-style strings, both required and without defaults.
 */
package com.chat.gpt.aitext.chatbot.data.source.model.on_boarding_paywall_model

data class Style(
    val type: String,
    val widthStyle: String
)
