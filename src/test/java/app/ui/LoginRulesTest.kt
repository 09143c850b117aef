/*
 * Checks the timing and length rules behind the one-time-code and password screens with
 * Robolectric. A CountdownObserver is started against a fragment hosted in a real
 * FragmentActivity, and the main looper is advanced on a fake clock. Each listener report is
 * recorded as a (first, second, fromUser) triple. A separate test probes
 * InputValidator.checkLength at both edges of the allowed length.
 */
package app.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The rules that log-in, registration and the password reset rest on: the OTP's wait and the password's length. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginRulesTest {

    @Test
    fun otpWaitRunsNinetySecondsThenReportsItsEnd() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so it is already added to the activity
        // when startCountdown runs.
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "otp").commitNow()
        // Reports are appended in order, so first() is the report sent at start and last() is the
        // latest one.
        val reports = mutableListOf<Triple<Int, Int, Boolean>>()
        val countdown = CountdownObserver(object : OnValuesChangedListener {
            override fun onValuesChanged(first: Int, second: Int, fromUser: Boolean) {
                reports += Triple(first, second, fromUser)
            }
        })

        countdown.startCountdown(fragment)
        // The opening report arrives from startCountdown itself, before any fake time passes:
        // first is 90_000, second is 0 and the flag is false.
        assertEquals(Triple(90_000, 0, false), reports.first())
        // 45 s of fake time is half the wait, so the countdown is still running and its latest
        // report is not the closing one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        assertTrue(countdown.isRunning)
        assertFalse(reports.last().third)
        // A further 46 s brings the total to 91 s, past the 90 s wait, so the closing report
        // (second equal to first, flag true) has been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        assertEquals(Triple(90_000, 90_000, true), reports.last())
        assertFalse(countdown.isRunning)
    }

    @Test
    fun otpWaitStopsWithItsPage() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "otp").commitNow()
        val countdown = CountdownObserver(object : OnValuesChangedListener {
            override fun onValuesChanged(first: Int, second: Int, fromUser: Boolean) {}
        })
        countdown.startCountdown(fragment)
        // Destroying the host activity also destroys its fragment; the countdown is expected to
        // stop with it, without any looper time passing.
        controller.destroy()
        assertFalse(countdown.isRunning)
    }

    @Test
    fun passwordLengthIsEightToTwelve() {
        // Seven, eight, twelve and thirteen characters: both bounds are inclusive, and one
        // character past either side fails.
        assertFalse(InputValidator.checkLength("a1b2c3d"))
        assertTrue(InputValidator.checkLength("a1b2c3d4"))
        assertTrue(InputValidator.checkLength("a1b2c3d4e5f6"))
        assertFalse(InputValidator.checkLength("a1b2c3d4e5f6g"))
    }
}
