/*
 * Lets cover rows in the main list be swiped left or right to delete them, with a snackbar
 * offering undo. Removal goes through the view model before the adapter is notified, and undo
 * hands the same item and model back to the view model at the captured position.
 */
package ai.cover.song.voicify.utils

import ai.cover.song.voicify.databinding.FragmentMainBinding
import ai.cover.song.voicify.ui.presentation.main.MainFragmentViewModel
import ai.cover.song.voicify.ui.presentation.main.items.CoverItem

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter

/**
 * Drag flags of 0 disable dragging, so only horizontal swipes are handled.
 */
class SwipeToDeleteCallback(
    private val adapter: GroupieAdapter,
    private val viewModel: MainFragmentViewModel,
    private val binding: FragmentMainBinding,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    // Delete on swipe
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.absoluteAdapterPosition

        val item = adapter.getItem(position)
        // Rows that are not covers are left untouched.
        if (item !is CoverItem) return
        viewModel.removeCoverModel(position, item.model.id)
        adapter.notifyItemRemoved(position)

        val snack =
            Snackbar.make(binding.root, "You deleted the cover, undo?", Snackbar.LENGTH_LONG)
        snack.apply {
            // Reinserts at the position captured when the swipe happened.
            setAction("Undo") {
                viewModel.addCoverModel(position, item, item.model)
            }
            show()
        }
    }

    // Disable moving items
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ) = false
}
