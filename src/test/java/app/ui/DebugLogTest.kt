package app.ui

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.garvario.mymobione.R
import com.garvario.mymobione.utils.GarvarioLogger
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The debug log viewer's list (CouponLogAdapter, as DebugLogActivity sets it up; the screen
 * stops at AppBaseActivity.onCreate and nothing opens it): the newest line first, each row with its
 * time (its format is a hidden string, so it shows empty) and message, filters by words and by level,
 * and clearing. GarvarioLogger's level methods write nothing in this build, so the test puts the
 * lines in the log's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebugLogTest {

    @Before
    fun clear() = GarvarioLogger.clearLog()

    private fun CouponLogAdapter.messages(parent: FrameLayout) = (0 until itemCount).map { position ->
        val row = createViewHolder(parent, 0).also { bindViewHolder(it, position) }.itemView
        row.findViewById<TextView>(R.id.title_view_4).text.toString()
    }

    @Test
    fun newestLineFirstFilteredByWordsOrLevelAndCleared() {
        val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
        GarvarioLogger.getLogList() += listOf(
            LogEntry("API", "GET points", 1_000L),
            LogEntry("E", "Points failed", 2_000L),
            LogEntry("RC", "config fetched", 3_000L),
        )
        val adapter = CouponLogAdapter()
        adapter.loadLogs()
        assertEquals(listOf("config fetched", "Points failed", "GET points"), adapter.messages(parent))

        adapter.filterByKeyword("points")
        assertEquals(listOf("Points failed", "GET points"), adapter.messages(parent))
        adapter.filterByLevel("RC")
        assertEquals(listOf("config fetched"), adapter.messages(parent))
        adapter.loadLogs()
        assertEquals(3, adapter.itemCount)

        adapter.clearLogs()
        adapter.loadLogs()
        assertEquals(0, adapter.itemCount)
    }
}
