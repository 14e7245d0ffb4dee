/*
 * Groups screen settings with a nested colour scheme and title; each field has a default, with
 * full screen on and the close-button delay at zero.
 */
package com.chat.gpt.aitext.chatbot.data.source.model.on_boarding_paywall_model

data class Settings(
    val backgroundColor: String = "",
    val closeButtonAlignment: String = "",
    val closeButtonIconStyle: String = "",
    val colorScheme: ColorScheme = ColorScheme(),
    val isFullScreen: Boolean = true,
    val showCloseButtonAfter: Int = 0,
    val title: Title = Title()
)
