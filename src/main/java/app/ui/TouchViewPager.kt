/*
 * Lets a caller see every touch event reaching this ViewPager while normal paging still runs.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TouchViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var touchListener: android.view.View.OnTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener's return value is ignored, so it can watch events but cannot consume them.
        touchListener?.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }
}
