/*
 * A ViewPager whose swiping can be switched off at runtime. Swiping is on by default. Both touch
 * entry points return false while it is off, so the pager neither consumes nor intercepts
 * gestures.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockViewPager : ViewPager {
    // When false, touch events are ignored so the pages cannot be swiped.
    private var swipeEnabled = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * Returning false here leaves touch events to the child views, so page content stays
     * interactive while swiping is locked.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    fun setSwipeEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }
}
