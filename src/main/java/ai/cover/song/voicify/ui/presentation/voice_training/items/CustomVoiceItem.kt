/*
 * Renders one user-trained custom voice as a list row. bind fills in the name, a fixed by-you
 * caption and a rounded thumbnail, then draws a status badge from the voice's result status. It
 * attaches a click listener only when the voice is ready, and the badge and formatTime both read
 * the result's status string and eta. The identity and content checks let the adapter tell whether
 * a row moved or changed. Clicks reach the screen through the nested listener interface.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.items

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.models.Status
import ai.cover.song.voicify.databinding.ItemCoverBinding
import ai.cover.song.voicify.domain.entities.CustomVoiceEntity
import ai.cover.song.voicify.utils.enums.CoverStringStatus

import android.content.Context
import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class CustomVoiceItem(
    val model: CustomVoiceEntity, private val clickListener: CustomVoiceItemClickListener
) : BindableItem<ItemCoverBinding>() {

    override fun bind(binding: ItemCoverBinding, position: Int) {
        handleSongStatus(binding)
        binding.coverName.text = model.name.en
        binding.coverAuthor.text = binding.root.context.getString(R.string.by_you)
        // Glide applies CenterCrop first and then rounds the cropped image's corners with a
        // 30-pixel radius.
        Glide.with(binding.root.context).load(model.thumbnail)
            .apply(
                RequestOptions().transform(CenterCrop(), RoundedCorners(30))
            ).into(binding.coverImgs.firstImg)

        // Only READY voices get a click listener. Other statuses clear one left by a reused row.
        if (model.result.status == "READY")
            binding.root.setOnClickListener {
                clickListener.onUseCustomCoverClicked(this.model)
            }
        else binding.root.setOnClickListener(null)
    }

    private fun handleSongStatus(binding: ItemCoverBinding) {
        val singleLayout = binding.singleLayout
        val statusIcon = binding.statusIcon
        val statusTv = binding.statusTv
        // Each status is compared as a string against a Status constant's toString(). A string
        // that matches none of the four branches leaves the badge views as they were.
        when (model.result.status) {
            Status.FAILED.toString() -> {
                singleLayout.setBackgroundResource(R.drawable.status_shape_bg)
                singleLayout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context, R.color.red
                    )
                )
                statusIcon.setAnimation(R.raw.error_anim)
                statusTv.text =
                    binding.root.context.getString(CoverStringStatus.FAILED.statusTextResId)
            }
            Status.PROCESSING.toString() -> {
                singleLayout.setBackgroundResource(R.drawable.status_shape_bg)
                singleLayout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context, R.color.dark_gray
                    )
                )
                statusIcon.setAnimation(R.raw.loading_spinner_anim)
                // Shows the remaining time from eta, in seconds, instead of a fixed label.
                statusTv.text = formatTime(model.result.eta, binding.root.context)
            }
            Status.READY.toString() -> {
                singleLayout.setBackgroundResource(R.drawable.status_shape_bg)
                singleLayout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context, R.color.green
                    )
                )
                statusIcon.setAnimation(R.raw.done_anim)
                statusTv.text = binding.root.context.getString(R.string.ready)
            }
            // Uses the same grey tint and spinner as processing, but shows a fixed creating label
            // instead of a time.
            Status.CREATED.toString() -> {
                singleLayout.setBackgroundResource(R.drawable.status_shape_bg)
                singleLayout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context, R.color.dark_gray
                    )
                )
                statusIcon.setAnimation(R.raw.loading_spinner_anim)
                statusTv.text =
                    binding.root.context.getString(CoverStringStatus.CREATING.statusTextResId)
            }
        }

    }

    /**
     * Uses seconds under 60, minutes under 3600 and hours otherwise, floored by integer division:
     * 45 gives 45 seconds, 125 gives 2 minutes and 7300 gives 2 hours.
     */
    private fun formatTime(seconds: Int, context: Context): String {
        return if (seconds < 60) seconds.toString() + " " + context.getString(R.string.seconds)
        else if (seconds < 3600) (seconds / 60).toString() + " " + context.getString(R.string.minutes)
        else (seconds / 3600).toString() + " " + context.getString(R.string.hours)
    }


    override fun initializeViewBinding(view: View): ItemCoverBinding {
        return ItemCoverBinding.bind(view)
    }

    /**
     * Groupie's diffing treats two rows as the same item when their voice ids match. A voice whose
     * status changes is then updated in place rather than removed and re-inserted.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is CustomVoiceItem)
            other.model.id == this.model.id
        else
            false
    }

    /**
     * Relies on the entity's equals. When equals reports a difference for the same id, the row is
     * rebound and the status badge is redrawn.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is CustomVoiceItem)
            other.model == this.model
        else
            false
    }

    override fun getLayout(): Int {
        return R.layout.item_cover
    }

    /**
     * Implemented by the screen that hosts the list; only ready voices trigger it.
     */
    interface CustomVoiceItemClickListener {
        fun onUseCustomCoverClicked(model: CustomVoiceEntity)
    }
}
