/*
 * Makes a SwipeRefreshLayout stop intercepting a gesture once it turns mainly horizontal beyond
 * the touch slop, so the child keeps it. The down position and a dragging flag persist across the
 * events of one gesture and are reset on down and at gesture end.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TouchInterceptSwipeLayout : SwipeRefreshLayout {

    private var downY: Float = 0f
    private var isDragging: Boolean = false
    private var downX: Float = 0f
    private var touchSlop: Int = 0

    constructor(context: Context) : super(context) {
        initTouchSlop(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTouchSlop(context)
    }

    private fun initTouchSlop(context: Context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (val action = ev?.action) {
            0 -> {
                isDragging = false
                downX = ev!!.x
                downY = ev.y
            }

            2 -> {
                if (isDragging) {
                    return false
                }
                // With a slop of 8, a move of dx 12 and dy 5 sets the flag, while dx 12 and dy 15
                // falls through to super.
                val dx = Math.abs(ev!!.x - downX)
                val dy = Math.abs(ev.y - downY)
                // a mainly horizontal move past the slop is left to the child
                if (dx > touchSlop && dx > dy) {
                    isDragging = true
                    return false
                }
            }

            else -> {
                // Besides ACTION_UP, a second end action computed from CodeProvider also clears
                // the flag.
                val endAction = CodeProvider.code() xor 0xcb3ceabb.toInt()
                if (action == endAction || action == MotionEvent.ACTION_UP) {
                    isDragging = false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
