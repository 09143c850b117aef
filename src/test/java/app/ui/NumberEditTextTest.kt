/*
 * Drives a NumberEditText through append calls and key events and counts calls to its
 * CouponRefreshListener. The counters are fields of the test instance, which JUnit creates anew
 * for each test method, so every test starts from zero.
 */
package app.ui

import android.app.Application
import android.view.KeyEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The one-digit code box: a new digit replaces the old one, only digits go in, delete on an empty box steps back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberEditTextTest {

    private var refreshed = 0
    private var failed = 0

    private fun box() = NumberEditText(RuntimeEnvironment.getApplication()).apply {
        setListener(object : CouponRefreshListener {
            override fun onCouponsRefreshed() { refreshed++ }
            override fun onCouponsFailed() { failed++ }
        })
    }

    @Test
    fun aSecondDigitReplacesTheFirstAndLettersAreDropped() {
        val box = box()
        box.append("1")
        // The first digit triggers one refresh report to the listener.
        assertEquals(1, refreshed)
        box.append("2")
        assertEquals("2", box.getTextString())
        // A letter is dropped, so the single digit stays in the box.
        box.append("a")
        assertEquals("2", box.getTextString())
    }

    @Test
    fun deleteOnAnEmptyBoxIsReportedAndOnAFullOneIsNot() {
        val box = box()
        // DEL on an empty box counts one failure; once a digit is in, the same key leaves the
        // count at one.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals(1, failed)
        box.append("5")
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals(1, failed)
    }
}
