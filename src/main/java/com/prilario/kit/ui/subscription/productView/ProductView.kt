package com.prilario.kit.ui.subscription.productView

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.children
import com.prilario.kit.adapty.models.AdaptyProduct

/**
 * A selectable card for one subscription product: its period, its price and, when the paywall
 * gives the product an accent text, a badge. Set the resources before setProduct.
 */
class ProductView(context: Context) : LinearLayout(context) {

    lateinit var product: AdaptyProduct
        private set

    private val titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val priceView = TextView(context)
    private val badgeView = TextView(context).apply { setTextColor(Color.WHITE) }

    private var backgroundResource = 0
    private var selectedBackgroundResource = 0
    private var promotionBackgroundResource = 0
    private var discountBackgroundResource = 0
    private var productOfferPriceTextResId = 0
    private var offerTextResId = 0
    private var discountRateTextResId = 0
    private var isDarkTheme = false

    init {
        orientation = VERTICAL
        val padding = dp(16)
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = dp(8) }
        badgeView.setPadding(dp(8), dp(2), dp(8), dp(2))
        addView(badgeView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(titleView)
        addView(priceView)
    }

    /**
     * The card's background, unselected and selected; the badge's background for a product with
     * a free trial (promotion) and for any other (discount).
     */
    fun setBackgroundResources(
        @DrawableRes backgroundResource: Int,
        @DrawableRes selectedBackgroundResource: Int,
        @DrawableRes promotionBackgroundResource: Int,
        @DrawableRes discountBackgroundResource: Int
    ) {
        this.backgroundResource = backgroundResource
        this.selectedBackgroundResource = selectedBackgroundResource
        this.promotionBackgroundResource = promotionBackgroundResource
        this.discountBackgroundResource = discountBackgroundResource
    }

    /** Formats, each with one %s: the price, the period and the badge's accent text. */
    fun setStringResources(
        @StringRes productOfferPriceTextResId: Int,
        @StringRes offerTextResId: Int,
        @StringRes discountRateTextResId: Int
    ) {
        this.productOfferPriceTextResId = productOfferPriceTextResId
        this.offerTextResId = offerTextResId
        this.discountRateTextResId = discountRateTextResId
    }

    /** textColorByTheme: the paywall is dark, so the texts are light. */
    fun setProduct(
        product: AdaptyProduct,
        textColorByTheme: Boolean,
        onClick: (View, AdaptyProduct) -> Unit
    ) {
        this.product = product
        isDarkTheme = textColorByTheme
        val details = product.product
        titleView.text = context.getString(
            offerTextResId,
            details.subscriptionDetails?.localizedSubscriptionPeriod ?: product.title
        )
        priceView.text = context.getString(productOfferPriceTextResId, details.price.localizedString)
        val accentText = product.accentText
        badgeView.visibility = if (accentText == null) View.GONE else View.VISIBLE
        if (accentText != null) {
            badgeView.text = context.getString(discountRateTextResId, accentText.localizedString(context))
            val hasTrial = details.productDetails.subscriptionOfferDetails?.firstOrNull()?.offerId != null
            badgeView.setBackgroundResource(
                if (hasTrial) promotionBackgroundResource else discountBackgroundResource
            )
        }
        setOnClickListener { onClick(it, product) }
        setProductSelected(false)
    }

    /** A selected card has the selected background, and light texts as on a dark paywall. */
    fun setProductSelected(selected: Boolean) {
        isSelected = selected
        setBackgroundResource(if (selected) selectedBackgroundResource else backgroundResource)
        val textColor = if (selected || isDarkTheme) Color.WHITE else Color.BLACK
        titleView.setTextColor(textColor)
        priceView.setTextColor(textColor)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}

/** Selects the ProductView child that shows this product and deselects the others. */
fun ViewGroup.setupProductSelection(product: AdaptyProduct) {
    children.filterIsInstance<ProductView>().forEach { it.setProductSelected(it.product == product) }
}

@JvmName("setupProductSelectionIn")
fun setupProductSelection(productsLayout: ViewGroup, product: AdaptyProduct) =
    productsLayout.setupProductSelection(product)
