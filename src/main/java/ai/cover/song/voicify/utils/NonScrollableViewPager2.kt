/*
 * A ViewPager2 that ignores all touch input, so pages change only when code sets them.
 */
package ai.cover.song.voicify.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.islamkhsh.viewpager2.ViewPager2

class NonScrollableViewPager2 : ViewPager2 {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning false means touches are never taken from child views.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Returning false leaves touches unconsumed, so swipes never scroll pages.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
