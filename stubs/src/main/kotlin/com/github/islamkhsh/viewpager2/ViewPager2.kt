// Stand-in for CardSlider's pager (com.github.islamkhsh.viewpager2; no registry here serves it):
// called members only. It shows its adapter's items one page at a time, side by side in a
// horizontal RecyclerView that snaps to a page, and can be paged by code.
package com.github.islamkhsh.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

open class ViewPager2 : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    private val snapHelper = PagerSnapHelper()

    private var current = 0

    private val pages = RecyclerView(context).also {
        it.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(it)
        // A swipe that settles on a page makes it the current one.
        it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapHelper.findSnapView(layoutManager)?.let { page -> current = layoutManager.getPosition(page) }
                }
            }
        })
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Each page's view must fill the pager (MATCH_PARENT). */
    var adapter: RecyclerView.Adapter<*>?
        get() = pages.adapter
        set(value) {
            pages.adapter = value
        }

    var currentItem: Int
        get() = current
        set(item) = setCurrentItem(item, false)

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val count = adapter?.itemCount ?: 0
        if (count == 0) return
        val target = item.coerceIn(0, count - 1)
        current = target
        if (smoothScroll) pages.smoothScrollToPosition(target) else pages.scrollToPosition(target)
    }
}
