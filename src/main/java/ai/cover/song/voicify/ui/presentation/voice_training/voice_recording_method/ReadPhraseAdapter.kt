/*
 * Holds the phrases shown as cards in a card slider and draws each card's status. The list is
 * private and mutable: setItems replaces all of it and redraws everything, while setStatus changes
 * one model's status in place and redraws only that card. On bind, each status picks an icon, tint
 * and label. WAITING and PREVIEW cards also send taps on the status view, with the card's
 * position, to the click listener.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.model.voice_creation.PhraseModel
import ai.cover.song.voicify.databinding.ItemPhraseBinding
import ai.cover.song.voicify.utils.enums.PhraseStatus
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.islamkhsh.CardSliderAdapter

class ReadPhraseAdapter(private val clickListener: PhraseClickListener) :
    CardSliderAdapter<ReadPhraseAdapter.ViewHolder>() {

    /**
     * Backing list for every card. getItems returns this same list, not a copy, so a caller sees
     * later changes.
     */
    private val items = mutableListOf<PhraseModel>()

    /**
     * Card-slider binding hook, used in place of onBindViewHolder. It binds the model at the given
     * position.
     */
    override fun bindVH(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPhraseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Clears before adding so the slider shows exactly the given phrases. An empty list leaves no
     * cards.
     */
    fun setItems(phrases: List<PhraseModel>) {
        items.clear()
        items.addAll(phrases)
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position is ignored. For example, position 3 with three items makes
     * getOrNull return null, so nothing changes and nothing redraws.
     */
    fun setStatus(status: PhraseStatus, position: Int) {
        getItem(position)?.let {
            it.status = status
            notifyItemChanged(position)
        }
    }

    fun getItems(): List<PhraseModel> {
        return items
    }

    fun getItem(position: Int): PhraseModel? = items.getOrNull(position)

    inner class ViewHolder(private val binding: ItemPhraseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(phraseModel: PhraseModel) {
            binding.txtPhrase.text = phraseModel.phrase
            when (phraseModel.status) {

                PhraseStatus.WAITING -> {
                    binding.phraseStatus.setOnClickListener {
                        // The position is read when the tap happens, not at bind time, so it
                        // follows the card if items have moved.
                        clickListener.onStatusClicked(absoluteAdapterPosition)
                    }
                    setPhraseStatus(
                        R.drawable.ic_more,
                        R.color.transparent_white,
                        R.string.waiting
                    )
                }

                PhraseStatus.SPEAKING -> {
                    setPhraseStatus(
                        R.drawable.ic_voice,
                        R.color.orange,
                        R.string.speaking
                    )
                }

                PhraseStatus.PREVIEW -> {
                    binding.phraseStatus.setOnClickListener {
                        clickListener.onStatusClicked(absoluteAdapterPosition)
                    }
                    setPhraseStatus(
                        R.drawable.ic_speaker,
                        R.color.green,
                        R.string.preview
                    )
                }

                PhraseStatus.FAILED -> {
                    setPhraseStatus(
                        R.drawable.ic_exclamation,
                        R.color.red,
                        R.string.failed
                    )
                }

                else -> {}
            }

        }

        // All three arguments are resource ids. The tint is resolved with no theme. Glide loads
        // the icon drawable center-cropped with 60-pixel rounded corners.
        private fun setPhraseStatus(statusIcon: Int, backgroundTint: Int, statusText: Int) {
            binding.phraseStatus.backgroundTintList =
                binding.root.context.resources.getColorStateList(backgroundTint, null)
            binding.txtStatus.text = binding.root.context.getString(statusText)
            Glide.with(binding.root.context)
                .load(statusIcon)
                .apply(
                    RequestOptions().transform(CenterCrop(), RoundedCorners(60))
                )
                .into(binding.imgStatus)
        }
    }
}
