/*
 * Pairs a spacer height with a style; both fields are required and have no defaults.
 */
package com.chat.gpt.aitext.chatbot.data.source.model.on_boarding_paywall_model

data class SpacerValue(
    val height: Int,
    val style: Style
)
