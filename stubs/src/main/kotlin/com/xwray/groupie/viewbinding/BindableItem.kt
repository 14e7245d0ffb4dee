// Stand-in for Groupie's view-binding module (com.xwray.groupie.viewbinding; no registry here
// serves it): called members only. The row's binding is made once per view holder.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class BindingViewHolder<T : ViewBinding>(val binding: T) : GroupieViewHolder(binding.root)

abstract class BindableItem<T : ViewBinding> : Item<BindingViewHolder<T>>() {

    abstract fun initializeViewBinding(view: View): T

    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View) = BindingViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: BindingViewHolder<T>, position: Int) = bind(viewHolder.binding, position)
}
