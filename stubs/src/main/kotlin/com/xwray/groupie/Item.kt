// Stand-in for Groupie (com.xwray.groupie; no registry here serves it): called members only.
// An Item is one row: it names its layout, makes its view holder and binds it.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

abstract class Item<VH : GroupieViewHolder> : Group {

    override var observer: GroupObserver? = null

    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    /** Whether the adapter's item click listener fires for this row. */
    open fun isClickable(): Boolean = true

    /** Whether [other] stands for the same row (then only its content is compared). */
    open fun isSameAs(other: Item<*>): Boolean = this == other

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    /** Binds this item's row again after its content changed in place. */
    fun notifyChanged() {
        observer?.onItemChanged(this)
    }

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> = this
}
