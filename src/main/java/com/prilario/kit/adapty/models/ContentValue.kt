package com.prilario.kit.adapty.models

/**
 * One page of a paywall's content: a media file in Firebase Storage (image, Lottie JSON or mp4)
 * with its title and subtitle.
 */
data class ContentValue(
    val mediaValue: String = "",
    val titleValue: String = "",
    val subtitleValue: String = ""
)
