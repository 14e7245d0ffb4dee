package ai.cover.song.voicify.ui.presentation.export

import ai.cover.song.voicify.utils.enums.ShareOptions

import androidx.recyclerview.widget.DiffUtil

/**
 * A share option is a constant, so it is its own identity and content.
 */
class ExportShareOptionsDiffCallback : DiffUtil.ItemCallback<ShareOptions>() {
    override fun areItemsTheSame(oldItem: ShareOptions, newItem: ShareOptions) = oldItem == newItem

    override fun areContentsTheSame(oldItem: ShareOptions, newItem: ShareOptions) = oldItem == newItem
}
