/*
 * A RecyclerView ListAdapter that lists share options, each with an icon loaded through Coil's
 * shared image loader and a title. ExportShareOptionsDiffCallback compares submitted lists. One
 * listener, set through setListeners, receives the option behind a clicked row, and clicks made
 * before a listener is set do nothing.
 */
package ai.cover.song.voicify.ui.presentation.export

import ai.cover.song.voicify.databinding.ItemShareOptionBinding
import ai.cover.song.voicify.utils.enums.ShareOptions
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest

class ExportShareOptionsAdapter :
    ListAdapter<ShareOptions, ExportShareOptionsAdapter.ViewHolder>(ExportShareOptionsDiffCallback()) {

    private var listeners: Listeners? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemShareOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setupView(position)
    }

    inner class ViewHolder(private val binding: ItemShareOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setupView(position: Int) {
            // The item is read from currentList at bind time. The click lambda captures that item,
            // not the position, so a click reports the option that was shown when the row was last
            // bound.
            val item = currentList[position]

            val imageView = binding.itemImageView
            val request = ImageRequest.Builder(imageView.context)
                .data(item.largeIcon)
                .target(imageView)
                .build()

            val loader = Coil.imageLoader(imageView.context)
            loader.enqueue(request)

            binding.itemTitleTv.setText(item.title)

            binding.root.setOnClickListener {
                listeners?.onShareOptionClicked(item)
            }
        }

    }


    override fun getItemCount(): Int = currentList.size

    interface Listeners {
        fun onShareOptionClicked(shareOption: ShareOptions)
    }

    fun setListeners(listener: Listeners) {
        listeners = listener
    }
}
