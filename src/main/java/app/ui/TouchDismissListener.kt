/*
 * On each finger-down in the RecyclerView, calls updateItemState with false for the position the
 * shared lastPosition ref holds at that moment; returning false never intercepts, so children
 * still get the touch.
 */
package app.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class TouchDismissListener(val owner: CategoryPresenter, val lastPosition: Ref.IntRef): RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            owner.updateItemState(lastPosition.element, false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // do nothing
    }
}
