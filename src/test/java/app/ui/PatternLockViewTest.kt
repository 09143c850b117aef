/*
 * Inflates the multi_login_pattern layout, lays its grid out at 300×300 and feeds it synthetic
 * touches. It records every pattern the grid reports as finished. With a 3×3 grid, dot centres sit
 * at 50, 150 and 250 on each axis. The expected lists show the dots are numbered 1 to 9 row by row
 * from the top left.
 */
package app.ui

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.garvario.mymobione.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pattern grid that quick login's setup and check read: the dots a drag takes, in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatternLockViewTest {

    /**
     * Gets one entry per reported pattern. JUnit makes a fresh instance for each test, so each
     * test starts empty.
     */
    private val finished = mutableListOf<List<Int>>()

    private fun grid(): PatternLockView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = activity.layoutInflater.inflate(R.layout.multi_login_pattern, null)
        val grid = page.findViewById<PatternLockView>(R.id.pattern_lock_view)!!
        // Without a measure and layout the grid has no size, and no touch could map to a dot.
        val exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        grid.measure(exactly, exactly)
        grid.layout(0, 0, 300, 300)
        // Only finished patterns are recorded; removals are ignored.
        grid.setOnPatternListener(object : IntArrayListener {
            override fun onIndexesChanged(indexes: IntArray) {
                finished += indexes.toList()
            }

            override fun onIndexesRemoved(indexes: IntArray) {}
        })
        return grid
    }

    /**
     * The first point is a DOWN and the later points are MOVEs. The gesture ends with [end] at the
     * last point, and every event shares one timestamp.
     */
    private fun PatternLockView.drag(vararg points: Pair<Float, Float>, end: Int = MotionEvent.ACTION_UP) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        val (x, y) = points.last()
        onTouchEvent(MotionEvent.obtain(t, t, end, x, y, 0))
    }

    @Test
    fun straightDragTakesTheSkippedDotInOrder() {
        val grid = grid()
        grid.drag(50f to 50f, 250f to 50f, 250f to 250f, 50f to 250f)
        // Only the four corners are touched. The dots passed over between them (2, 6 and 8) are
        // still taken in travel order.
        assertEquals(listOf(listOf(1, 2, 3, 6, 9, 8, 7)), finished)
    }

    @Test
    fun takenDotIsNotTakenAgainAndEmptyDragReportsNothing() {
        val grid = grid()
        // The path runs 1 → 5 → back to 1 → 2. The return to 1 adds nothing, which gives 1, 5, 2.
        // The later touch at (5, 295) takes no dot, and the empty drag adds no entry.
        grid.drag(50f to 50f, 150f to 150f, 50f to 50f, 150f to 50f)
        grid.clearPattern()
        grid.drag(5f to 295f)
        assertEquals(listOf(listOf(1, 5, 2)), finished)
    }

    @Test
    fun dragCancelledByTheParentEndsLikeOneLetGo() {
        val grid = grid()
        // Ending with CANCEL still reports 1, 2, 3. The single touch on dot 3 afterwards is
        // reported as its own pattern.
        grid.drag(50f to 50f, 250f to 50f, end = MotionEvent.ACTION_CANCEL)
        grid.clearPattern()
        grid.drag(250f to 50f)
        assertEquals(listOf(listOf(1, 2, 3), listOf(3)), finished)
    }
}
