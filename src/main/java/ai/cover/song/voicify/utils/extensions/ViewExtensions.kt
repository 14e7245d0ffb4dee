package ai.cover.song.voicify.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Appends fullText, in clickableColor and without underline, as a link that runs onClick.
 */
fun TextView.appendClickableText(fullText: String, @ColorRes clickableColor: Int, onClick: () -> Unit) {
    val color = ContextCompat.getColor(context, clickableColor)
    val link = SpannableString(fullText)
    link.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, 0, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(link)
    movementMethod = LinkMovementMethod.getInstance()
}

/** Full opacity, enabled and activated; disableButton reverses all three. */
fun View.enableButton() {
    alpha = 1f
    isEnabled = true
    isActivated = true
}

fun View.disableButton() {
    alpha = 0.3f
    isEnabled = false
    isActivated = false
}

/** Opens the url in the app that views it (the browser, the store). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** setBackgroundResource takes the drawable's padding; the view's own padding is kept instead. */
fun View.setViewBackgroundWithoutResettingPadding(@DrawableRes backgroundResId: Int) {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    setBackgroundResource(backgroundResId)
    setPadding(left, top, right, bottom)
}
