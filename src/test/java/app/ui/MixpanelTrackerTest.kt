package app.ui

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Mixpanel tracker hands the app's calls to the Mixpanel library under their own meaning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MixpanelTrackerTest {

    @Test
    fun timingAnEventStartsItsTimer() {
        // Mixpanel puts its crash handler in front of the JVM's, which has none here: a later test's
        // uncaught background error would then end the test run, so the JVM's is put back.
        val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
        val mixpanel = MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), "test-token", false)
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
        MixpanelTracker(mixpanel).timeEvent("Open card")
        Thread.sleep(1100)
        assertTrue(mixpanel.eventElapsedTime("Open card") >= 1.0)
    }
}
