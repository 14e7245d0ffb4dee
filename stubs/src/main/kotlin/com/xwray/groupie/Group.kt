// Stand-in for Groupie (com.xwray.groupie; no registry here serves it): called members only.
// A Group is a run of list rows: one Item is a group of one row, a Section holds other groups.
package com.xwray.groupie

interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    /** Told when this group's rows change; set by the adapter or section that holds the group. */
    var observer: GroupObserver?
}

interface GroupObserver {
    /** The rows of [group] were replaced: diff them against what is shown. */
    fun onChanged(group: Group)

    /** The content of [item] changed in place: bind its row again. */
    fun onItemChanged(item: Item<*>)
}

/** The rows of these groups, in order. */
internal fun List<Group>.flatItems(): List<Item<*>> =
    flatMap { group -> (0 until group.getItemCount()).map { group.getItem(it) } }
