package app.ui

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

    // Mixpanel puts its crash handler in front of the JVM's, which has none here: a later test's
    // uncaught background error would then end the test run, so the JVM's is put back.
    private fun <T> keepingJvmHandler(make: () -> T): T {
        val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
        return make().also { Thread.setDefaultUncaughtExceptionHandler(jvmHandler) }
    }

    @Test
    fun timingAnEventStartsItsTimer() {
        val mixpanel = keepingJvmHandler { MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), "test-token", false) }
        MixpanelTracker(mixpanel).timeEvent("Open card")
        Thread.sleep(1100)
        assertTrue(mixpanel.eventElapsedTime("Open card") >= 1.0)
    }

    @Test
    fun registeredSuperPropertiesGoWithLaterEvents() {
        val mixpanel = keepingJvmHandler { MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), "test-token", false) }
        MixpanelTracker(mixpanel).registerSuperProperties(mapOf("plan" to "gold"))
        assertEquals("gold", mixpanel.superProperties.optString("plan"))
    }

    @Test
    fun theAppsActionsGiveMixpanelsDistinctId() {
        val app = RuntimeEnvironment.getApplication()
        BroadcastListener.init(app)
        val tracker = keepingJvmHandler { MixpanelTracker.create(app) }
        try {
            assertNotEquals("", tracker.getDistinctId())
            assertEquals(tracker.getDistinctId(), BroadcastListener.getInstance().distinctId)
        } finally {
            MixpanelTracker.setInstance(null)
        }
    }
}
