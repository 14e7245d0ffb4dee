// Stand-in for Groupie (com.xwray.groupie; no registry here serves it): called members only.
// A RecyclerView adapter over groups: every change is diffed (DiffUtil, through the items'
// isSameAs/hasSameContentAs) against the rows shown, and the difference is dispatched.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>(), GroupObserver {

    fun interface OnItemClickListener {
        fun onItemClick(item: Item<*>, view: View)
    }

    private val groups = mutableListOf<Group>()

    /** The rows shown, as of the last dispatched change. */
    private var items: List<Item<*>> = emptyList()

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
        notifyItemRangeChanged(0, items.size)
    }

    /** Replaces the groups shown; rows that stay the same keep their views. */
    fun update(newGroups: Collection<Group>) {
        groups.forEach { it.observer = null }
        groups.clear()
        groups.addAll(newGroups)
        groups.forEach { it.observer = this }
        dispatchChanges()
    }

    /** As [update]; the difference is worked out on the calling thread. */
    fun updateAsync(newGroups: List<Group>) = update(newGroups)

    fun remove(group: Group) {
        if (groups.remove(group)) {
            group.observer = null
            dispatchChanges()
        }
    }

    fun getItem(position: Int): Item<*> = items[position]

    private fun dispatchChanges() {
        val old = items
        val new = groups.flatItems()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                new[newPosition].isSameAs(old[oldPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                new[newPosition].hasSameContentAs(old[oldPosition])
        })
        items = new
        diff.dispatchUpdatesTo(this)
    }

    override fun onChanged(group: Group) = dispatchChanges()

    override fun onItemChanged(item: Item<*>) {
        val position = items.indexOfFirst { it === item }
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    /** The view type is the item's layout. */
    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        val item = items[position] as Item<GroupieViewHolder>
        val listener = onItemClickListener
        if (listener != null && item.isClickable()) {
            holder.itemView.setOnClickListener { listener.onItemClick(item, it) }
        }
        item.bind(holder, position)
    }
}
