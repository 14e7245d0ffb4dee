/*
 * Shows one selectable language in a Groupie list, with a rounded flag image loaded from a URI
 * string, the language name and a selection marker. Identity is the language code, and the
 * selection flag counts as content, so changing the selection rebinds the row.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.items

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.ItemLanguageBinding

import android.net.Uri
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class LanguageItem(val code: String,
                   val flag: String,
                   val languageName: String,
                   val isSelected: Boolean = false
) : BindableItem<ItemLanguageBinding>() {

    override fun bind(viewBinding: ItemLanguageBinding, position: Int) {
        // flag is parsed as a Uri string, and CenterCrop runs before the 60-pixel corner rounding.
        Glide.with(viewBinding.root.context).load(Uri.parse(flag))
            .apply(
                RequestOptions().transform(CenterCrop(), RoundedCorners(60))
            ).into(viewBinding.imgLanguage)
        viewBinding.txtLanguage.text = languageName
        // Set on every bind in both directions, so a reused row never keeps another language's
        // marker.
        viewBinding.selectionView.visibility = if (isSelected) View.VISIBLE else View.GONE


    }

    override fun initializeViewBinding(view: View): ItemLanguageBinding {
        return ItemLanguageBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_language
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is LanguageItem) {
            other.code == this.code
        } else {
            false
        }
    }

    /**
     * Returning true lets the adapter's item click listener receive taps on this row.
     */
    override fun isClickable(): Boolean {
        return true
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is LanguageItem) {
            other.code == this.code && this.isSelected == other.isSelected
        } else {
            false
        }
    }

}
