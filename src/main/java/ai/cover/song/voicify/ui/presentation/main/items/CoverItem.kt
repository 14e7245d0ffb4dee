/*
 * Renders one cover as a Groupie list row. bind fills in the title, author and thumbnail. It then
 * sets the status badge through handleSongStatus and attaches the share click only for ready
 * covers. handleSongStatus picks the tint, animation and label for each status, using formatTime
 * for the processing estimate. isSameAs matches rows by cover id and hasSameContentAs by model
 * equality, so the adapter rebinds a row once its entity stops comparing equal.
 */
package ai.cover.song.voicify.ui.presentation.main.items

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.models.Status
import ai.cover.song.voicify.databinding.ItemCoverBinding
import ai.cover.song.voicify.domain.entities.CoversEntity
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

class CoverItem(val model: CoversEntity, private val clickListener: CoverItemClickListener) :
    BindableItem<ItemCoverBinding>() {

    override fun bind(binding: ItemCoverBinding, position: Int) {
        // Rows are recycled, so each handled status branch resets the background, tint, animation
        // and label rather than relying on what the view held before.
        handleSongStatus(binding)

        binding.coverName.text = model.source.title
        binding.coverAuthor.text = model.source.author

        // The transforms run in order: the image is first cropped to fill the view, then its
        // corners are rounded with a 30 pixel radius.
        Glide.with(binding.root.context)
            .load(model.source.thumbnail)
            .apply(
                RequestOptions().transform(
                    CenterCrop(), RoundedCorners(
                        30
                    )
                )
            )
            .into(binding.coverImgs.firstImg)

        // The share listener is attached only when the cover is READY; a reused row of another
        // status loses the one it had.
        if (model.result.status == Status.READY) {
            binding.root.setOnClickListener {
                clickListener.onShareCoverClicked(model)
            }
        } else {
            binding.root.setOnClickListener(null)
        }
    }

    private fun handleSongStatus(binding: ItemCoverBinding) {
        val singleLayout = binding.singleLayout
        val statusIcon = binding.statusIcon
        val statusTv = binding.statusTv

        // Every handled status uses the same background shape and differs only in tint, animation
        // and label. CREATED and PROCESSING share the dark grey tint and the spinner, and differ
        // only in text.
        when (model.result.status) {
            Status.FAILED -> {
                singleLayout.setBackgroundResource(R.drawable.status_shape_bg)
                singleLayout.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.red
                        )
                    )
                )
                statusIcon.setAnimation(R.raw.error_anim)
                statusTv.text = binding.root.context.getString(CoverStringStatus.FAILED.statusTextResId)
            }

            Status.PROCESSING -> {
                singleLayout.setBackgroundResource(R.drawable.status_shape_bg)
                singleLayout.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.dark_gray
                        )
                    )
                )
                statusIcon.setAnimation(R.raw.loading_spinner_anim)
                // eta is passed to formatTime as a count of seconds.
                val eta = model.result.eta
                val context = binding.root.context
                statusTv.text = formatTime(eta, context)
            }

            Status.READY -> {
                singleLayout.setBackgroundResource(R.drawable.status_shape_bg)
                singleLayout.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.purple_orchid
                        )
                    )
                )
                statusIcon.setAnimation(R.raw.share_anim)
                statusTv.text = binding.root.context.getString(CoverStringStatus.SHARE.statusTextResId)
            }

            Status.CREATED -> {
                singleLayout.setBackgroundResource(R.drawable.status_shape_bg)
                singleLayout.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.dark_gray
                        )
                    )
                )
                statusIcon.setAnimation(R.raw.loading_spinner_anim)
                statusTv.text = binding.root.context.getString(CoverStringStatus.CREATING.statusTextResId)
            }

            else -> {}
        }

    }

    /**
     * Picks a single unit and truncates by integer division. For example, 45 gives "45" plus the
     * seconds string, 150 gives "2" plus the minutes string (150 / 60), and 7199 gives "1" plus
     * the hours string. Zero and negative values fall into the seconds branch.
     */
    private fun formatTime(seconds: Int, context: Context): String {
        return when {
            seconds < 60 -> "$seconds ${context.getString(R.string.seconds)}"
            seconds < 3600 -> "${seconds / 60} ${context.getString(R.string.minutes)}"
            else -> "${seconds / 3600} ${context.getString(R.string.hours)}"
        }
    }

    override fun initializeViewBinding(view: View): ItemCoverBinding =
        ItemCoverBinding.bind(view)

    /**
     * Matching by id makes the adapter treat an updated entity for the same cover as the same row.
     * It then rebinds that row instead of removing and inserting it.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        if (other is CoverItem) other.model.id == this.model.id else false

    /**
     * Compares whole models with the entity's equals, so any difference that equals detects
     * triggers a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        if (other is CoverItem) other.model == this.model else false

    override fun getLayout(): Int = R.layout.item_cover

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface CoverItemClickListener {
        fun onShareCoverClicked(model: CoversEntity)
    }
}
