// Stand-in for Groupie (com.xwray.groupie; no registry here serves it): called members only.
// A Section holds groups; replacing or removing them is diffed by the adapter that shows it.
package com.xwray.groupie

class Section : Group, GroupObserver {

    override var observer: GroupObserver? = null

    private val children = mutableListOf<Group>()

    fun update(groups: Collection<Group>) {
        children.forEach { it.observer = null }
        children.clear()
        children.addAll(groups)
        children.forEach { it.observer = this }
        observer?.onChanged(this)
    }

    fun remove(group: Group) {
        if (children.remove(group)) {
            group.observer = null
            observer?.onChanged(this)
        }
    }

    override fun getItemCount(): Int = children.sumOf { it.getItemCount() }

    override fun getItem(position: Int): Item<*> {
        var index = position
        for (child in children) {
            if (index < child.getItemCount()) return child.getItem(index)
            index -= child.getItemCount()
        }
        throw IndexOutOfBoundsException("No row $position in a section of ${getItemCount()}")
    }

    override fun onChanged(group: Group) {
        observer?.onChanged(this)
    }

    override fun onItemChanged(item: Item<*>) {
        observer?.onItemChanged(item)
    }
}
