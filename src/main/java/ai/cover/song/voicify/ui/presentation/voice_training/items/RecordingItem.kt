package ai.cover.song.voicify.ui.presentation.voice_training.items

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.ItemRecordingBinding

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

class RecordingItem(
    val recordingData: RecordingData,
    private val clickListener: DeleteVoiceInterface
): BindableItem<ItemRecordingBinding>() {

    override fun bind(viewBinding: ItemRecordingBinding, position: Int) {
        // Passes the item itself so the listener can remove this exact row.
        viewBinding.closeButtonImg.setOnClickListener {
            clickListener.deleteVoice(this)
        }
        viewBinding.fileRecordingName.text = recordingData.name
        // Prints the number with a fixed English suffix: the duration (ms) in whole minutes,
        // rounded up, and the size as it is, already in MB.
        viewBinding.fileRecordingDuration.text = wholeMinutesRoundedUp(recordingData.duration).toString() + " MIN"
        viewBinding.fileRecordingSize.text = recordingData.size.toString() + " MB"
    }

    override fun initializeViewBinding(view: View): ItemRecordingBinding {
        return ItemRecordingBinding.bind(view)
    }
    override fun getLayout(): Int {
        return R.layout.item_recording
    }
    interface DeleteVoiceInterface {
        fun deleteVoice(item: RecordingItem)
    }
}
