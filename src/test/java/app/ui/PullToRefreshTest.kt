/*
 * Builds the layout around a single plain child view and lays it out at 600×1000. It then checks
 * that a drag 300 px straight down, from y = 200 to y = 500 at a fixed x, is intercepted on its
 * first MOVE.
 */
package app.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pull to refresh (TouchInterceptSwipeLayout): a downward drag over its list is the layout's, a sideways one the list's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PullToRefreshTest {

    @Test
    fun aDownwardDragIsTakenForARefresh() {
        val layout = TouchInterceptSwipeLayout(RuntimeEnvironment.getApplication())
        layout.addView(View(layout.context))
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 600, 1000)
        val time = SystemClock.uptimeMillis()

        // The DOWN event's result is not checked. It is sent so the MOVE is measured from its
        // start point.
        layout.onInterceptTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300f, 200f, 0))
        assertTrue(layout.onInterceptTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 300f, 500f, 0)))
    }
}
