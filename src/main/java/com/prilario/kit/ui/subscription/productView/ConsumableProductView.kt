/*
 * Builds a vertical card in code, padded 16dp on each side with half that as its top margin,
 * holding a bold price line over a title line. Callers set the background and colour resources,
 * then the texts, then setProduct, which wires the click and draws the card unselected.
 * setupConsumableProductSelection later repaints every card in a LinearLayout by comparing each
 * card's product.
 */
package com.prilario.kit.ui.subscription.productView

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.prilario.kit.adapty.models.AdaptyProduct

/**
 * A selectable card for one credit pack: its price text and its title. Set the resources before
 * setProduct.
 */
class ConsumableProductView(context: Context) : LinearLayout(context) {

    /**
     * Reading product before setProduct throws, and setupConsumableProductSelection reads it on
     * every card child.
     */
    lateinit var product: AdaptyProduct
        private set

    private val priceView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val titleView = TextView(context)

    /**
     * All four stay 0 until set. setProductSelected then passes 0 to setBackgroundResource, which
     * removes the background, and to getColor, which finds no resource.
     */
    private var selectedBackgroundResource = 0
    private var backgroundResource = 0
    private var textColorResource = 0
    private var selectedTextColorResource = 0

    init {
        orientation = VERTICAL
        // Converts 16dp to pixels: at density 2.0 this is 32 px of padding and a 16 px top margin.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = padding / 2 }
        addView(priceView)
        addView(titleView)
    }

    fun setBackgroundResources(@DrawableRes selectedBackgroundResource: Int, @DrawableRes backgroundResource: Int) {
        this.selectedBackgroundResource = selectedBackgroundResource
        this.backgroundResource = backgroundResource
    }

    /** The texts' colour on an unselected card, and on the selected one. */
    fun setColorResources(@ColorRes textColorResource: Int, @ColorRes selectedTextColorResource: Int) {
        this.textColorResource = textColorResource
        this.selectedTextColorResource = selectedTextColorResource
    }

    fun setStringResources(priceText: String, title: String) {
        priceView.text = priceText
        titleView.text = title
    }

    fun setProduct(product: AdaptyProduct, onClick: (View, AdaptyProduct) -> Unit) {
        this.product = product
        // The listener captures this product, so a click always reports the product given here
        // along with the clicked view.
        setOnClickListener { onClick(it, product) }
        setProductSelected(false)
    }

    fun setProductSelected(selected: Boolean) {
        isSelected = selected
        // isSelected and the background are set together, so the view's selected state and its
        // drawing stay in step.
        setBackgroundResource(if (selected) selectedBackgroundResource else backgroundResource)
        val textColor = ContextCompat.getColor(
            context,
            if (selected) selectedTextColorResource else textColorResource
        )
        priceView.setTextColor(textColor)
        titleView.setTextColor(textColor)
    }
}

/** Selects the ConsumableProductView child that shows this product and deselects the others. */
fun LinearLayout.setupConsumableProductSelection(product: AdaptyProduct) {
    // Compares with data-class equality of AdaptyProduct, so two cards holding equal products are
    // both selected.
    children.filterIsInstance<ConsumableProductView>()
        .forEach { it.setProductSelected(it.product == product) }
}
