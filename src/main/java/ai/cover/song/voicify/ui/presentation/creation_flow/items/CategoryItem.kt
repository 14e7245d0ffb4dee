/*
 * A Groupie list row that shows a voice tag's name and tints its background purple orchid when
 * selected and black otherwise. Selection lives in the mutable isSelected field, and
 * setSelectedItem is the path that changes it and asks the adapter to rebind the row. For
 * Groupie's diffing, two rows are the same entry when their tags' slag values match, and they are
 * unchanged only when both the tag and the selection flag are equal.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow.items

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.model.cover_creation.VoiceTag
import ai.cover.song.voicify.databinding.ItemCategoryBinding
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class CategoryItem(
    val voiceTag: VoiceTag,
    var isSelected: Boolean = false
) : BindableItem<ItemCategoryBinding>() {

    override fun bind(viewBinding: ItemCategoryBinding, position: Int) {
        viewBinding.wordTextView.text = voiceTag.name
        viewBinding.wordTextView.backgroundTintList = getColor(viewBinding.root.context, isSelected)
    }

    fun setSelectedItem(isSelected: Boolean) {
        this.isSelected = isSelected
        // Without this call the row keeps its old tint until something else rebinds it, because
        // bind is the only place the tint is applied.
        notifyChanged()
    }

    private fun getColor(ctx: Context, isSelected: Boolean): ColorStateList {
        if (isSelected) {
            return ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.purple_orchid))
        }
        return ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.black))
    }


    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is CategoryItem && other.isSelected == isSelected && other.voiceTag == voiceTag

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is CategoryItem) other.voiceTag.slag == voiceTag.slag else false
    }


    override fun initializeViewBinding(view: View): ItemCategoryBinding = ItemCategoryBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_category

    override fun isClickable(): Boolean {
        return true
    }
}
