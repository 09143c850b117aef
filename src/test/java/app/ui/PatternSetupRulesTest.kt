package app.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvario.mymobione.R
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Quick login's pattern setup (MultiLoginFragment with its PatternInputListener): a pattern of fewer than
 * six dots is refused in red, the grid clears and nothing is remembered. (A long enough pattern goes
 * on to its host, MultiLoginActivity2, which stops at AppBaseActivity.onCreate.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatternSetupRulesTest {

    @Test
    fun aPatternOfFewerThanSixDotsIsRefusedAndForgotten() {
        val fragment = MultiLoginFragment.newInstance(MultiLoginEntry.SETTINGS)
        val activity = hostPage(fragment, AppCompatActivity::class.java)
        val grid = fragment.listView
        val exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        grid.measure(exactly, exactly)
        grid.layout(0, 0, 300, 300)

        val t = SystemClock.uptimeMillis()
        grid.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        grid.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 250f, 50f, 0))
        grid.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 250f, 50f, 0))

        assertEquals(activity.getString(R.string.settings_pattern_too_short), fragment.titleView.text.toString())
        assertEquals(activity.getColor(R.color.error500), fragment.titleView.currentTextColor)
        assertEquals("", fragment.emptyText)
        assertEquals(true, fragment.showHeader)
    }
}
