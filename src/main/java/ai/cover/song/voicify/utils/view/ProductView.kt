/*
 * Displays one subscription product as a selectable card with a period title, a price and an
 * optional accent badge, styled for a dark or light theme. setProduct has to run before
 * isSelected: it stores the product and the theme flag, and isSelected reads that flag to choose
 * colours. Selection shows the selector view; in light theme it also animates the title and price
 * colours between black and white. The selected flag survives instance-state saving through
 * MyState. setupProductSelection walks a LinearLayout and selects only the ProductView whose
 * product equals the one given.
 */
package ai.cover.song.voicify.utils.view

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.LayoutSubscriptionProductBinding
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.prilario.kit.adapty.models.AdaptyProduct

class ProductView: FrameLayout {

    private var _binding: LayoutSubscriptionProductBinding? = null
    /**
     * Throws a NullPointerException if _binding was never inflated.
     */
    private val binding get() = _binding!!
    /**
     * Reading this before setProduct throws UninitializedPropertyAccessException.
     * setupProductSelection reads it on every ProductView child.
     */
    lateinit var product: AdaptyProduct

    private var isProductSelected = false
    /**
     * Not saved with instance state, so a restored selection is drawn with whatever value this
     * field holds when restoring happens.
     */
    private var isDarkTheme = false

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * The one-argument constructor also reaches this body, so both get full-size layout params and
     * the inflated layout attached as a child.
     */
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        _binding = LayoutSubscriptionProductBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setProduct(product: AdaptyProduct, isDarkTheme: Boolean, onClick: (View, AdaptyProduct) -> Unit) {
        this.product = product
        this.isDarkTheme = isDarkTheme

        if (isDarkTheme){
            binding.selectorView.setBackgroundResource(R.drawable.shape_rounded_background_outline)
            binding.offerTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            binding.selectorView.setBackgroundResource(R.drawable.shape_rounded_background)
            binding.offerTitle.setTextColor(ContextCompat.getColor(context, R.color.black))

        }
        binding.offerName.visibility = View.VISIBLE
        // The callback receives the inflated layout root, not this ProductView.
        binding.subscriptionOne.setOnClickListener {
            onClick(binding.root, product)
        }

        // A product without subscription details gets an empty title.
        val period = product.product.subscriptionDetails?.localizedSubscriptionPeriod ?: ""

        val capitalizedText = capitalizeSecondWord(period)
        binding.offerTitle.text = capitalizedText

        binding.offerPrice.text = product.product.price.localizedString
        // With no accent text, the badge is hidden and its text is set to null.
        binding.offerName.visibility = if (product.accentText == null) View.GONE else View.VISIBLE
        binding.offerName.text = product.accentText?.localizedString(context)

    }

    fun isSelected(value: Boolean) {
        isProductSelected = value
        binding.selectorView.visibility =  if (value) View.VISIBLE else View.GONE

        if (isDarkTheme){
            binding.offerTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.selectorView.setBackgroundResource(R.drawable.shape_rounded_background_outline)
        }else{

            // Each animation starts from the fixed colour given, not the current one. For example,
            // isSelected(false) on a card that is already unselected still animates white to
            // black.
            if (value) {
                setTextColorWithAnimation(binding.offerTitle, Color.BLACK, Color.WHITE)
                setTextColorWithAnimation(binding.offerPrice, Color.BLACK, Color.WHITE)
            } else {
                setTextColorWithAnimation(binding.offerTitle, Color.WHITE, Color.BLACK)
                setTextColorWithAnimation(binding.offerPrice, Color.WHITE, Color.BLACK)
            }

        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return MyState(superState, isProductSelected)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a MyState is passed up unchanged, and the card is then restored as
        // unselected.
        val superState = (state as? MyState)?.superSavedState ?: state
        super.onRestoreInstanceState(superState)

        isSelected((state as? MyState)?.isSelected ?: false)
    }

    private fun setTextColorWithAnimation(textView: TextView, fromColor: Int, toColor: Int) {
        // The "textColor" property is animated through TextView.setTextColor(int). ArgbEvaluator
        // blends each colour channel separately, so the midpoints are real greys rather than the
        // values a plain integer interpolation would produce.
        val colorAnimator = ObjectAnimator.ofInt(textView, "textColor", fromColor, toColor).apply {
            setEvaluator(ArgbEvaluator())
        }
        colorAnimator.start()
    }

    // Turns e.g. "1 month" into "1 Month"; anything not made of exactly two words is returned unchanged
    private fun capitalizeSecondWord(input: String): String {
        // The split is on single spaces only, so "1  month" with two spaces yields three parts and
        // is returned unchanged.
        val words = input.split(" ")
        if (words.size == 2) {
            val firstWord = words[0]
            val secondWord = words[1].replaceFirstChar { it.uppercase() }
            return "$firstWord $secondWord"
        }
        return input
    }

    private class MyState : BaseSavedState, Parcelable {

        val isSelected: Boolean
        val superSavedState: Parcelable?

        constructor(superSavedState: Parcelable?, isSelected: Boolean): super(superSavedState) {
            this.superSavedState = superSavedState
            this.isSelected = isSelected
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The super state comes first and the flag second as an int. createFromParcel must
            // read them in this same order.
            parcel.writeParcelable(superSavedState, flags)
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR produces the static CREATOR field that the Parcelable
         * machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<MyState> {

            override fun createFromParcel(parcel: Parcel): MyState {
                val superState = parcel.readParcelable<Parcelable>(MyState::class.java.classLoader)
                val isSelected = parcel.readInt() != 0
                return MyState(superState, isSelected)
            }

            override fun newArray(size: Int): Array<MyState?> {
                return arrayOfNulls(size)
            }

        }
    }

}

/**
 * Only direct children are checked, and children that are not ProductView are skipped. Products
 * are compared with ==, so AdaptyProduct equality decides the match. If nothing matches, every
 * card is deselected.
 */
fun LinearLayout.setupProductSelection(
    product: AdaptyProduct
) {
    this.children.forEach { child ->
        if (child is ProductView) {
            child.isSelected(child.product == product)
        }
    }
}
