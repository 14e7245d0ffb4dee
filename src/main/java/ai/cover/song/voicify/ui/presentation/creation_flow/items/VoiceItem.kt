/*
 * A Groupie list row for a voice. It loads an image through Glide, center-cropped with corners
 * rounded by 60, shows the English name, and shows the selection view only when isSelected is
 * true. Selection is fixed at construction, so a change needs a new item. For diffing, rows are
 * the same entry when their voice ids match, and they are unchanged only when the whole entity and
 * the selection flag are equal.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow.items

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.ItemVoiceBinding
import ai.cover.song.voicify.domain.entities.NameEntity
import ai.cover.song.voicify.domain.entities.VoicesEntity
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VoiceItem(
    val voicesEntity: VoicesEntity,
    val isSelected: Boolean = false,
    private val layoutResId: Int? = null
) : BindableItem<ItemVoiceBinding>() {

    companion object {
        /**
         * Placeholder entity with id "add" and type "custom". It backs the shared ADD_ITEM, which
         * is built with isSelected set to true.
         */
        private val voiceEntity = VoicesEntity("add", NameEntity(""), "","custom", emptyList())
        val ADD_ITEM = VoiceItem(voiceEntity, true, null)
    }

    override fun bind(viewBinding: ItemVoiceBinding, position: Int) {

        // The add-voice drawable is used only when the row is at position 0 and its type is
        // "custom". A "custom" voice at any other position, or a different type at position 0,
        // loads its thumbnail instead.
        if (position == 0 && voicesEntity.type == "custom") {
            Glide.with(viewBinding.root.context)
                .load(R.drawable.add_voice)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(60)
                    )
                )
                .into(viewBinding.imageView)
        } else {
            Glide.with(viewBinding.root.context)
                .load(voicesEntity.thumbnail)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(60)
                    )
                )
                .into(viewBinding.imageView)
        }

        viewBinding.voiceNameTextView.text = voicesEntity.name.en
        viewBinding.selectionView.isVisible = isSelected
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is VoiceItem) other.voicesEntity.id == voicesEntity.id else false
    }

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is VoiceItem && other.voicesEntity == this.voicesEntity && this.isSelected == other.isSelected

    override fun initializeViewBinding(view: View): ItemVoiceBinding = ItemVoiceBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_voice

    override fun isClickable(): Boolean {
        return true
    }
}
