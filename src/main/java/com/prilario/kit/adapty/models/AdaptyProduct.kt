package com.prilario.kit.adapty.models

import com.adapty.models.AdaptyPaywallProduct
import com.prilario.kit.model.LocalizableString

/**
 * A store product with the texts that its paywall's remote config gives it.
 */
data class AdaptyProduct(
    val product: AdaptyPaywallProduct,
    val footerButtonText: LocalizableString,
    val accentText: LocalizableString?,
    val creditAmount: Int,
    val title: String
)
