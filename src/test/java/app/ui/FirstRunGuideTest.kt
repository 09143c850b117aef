package app.ui

import android.app.Activity
import android.os.Looper
import com.garvario.mymobione.R
import com.garvario.mymobione.guideline.GuidelineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first-run guide: when the splash has its announcements and the guide has not been
 * shown, it opens GuidelineActivity for a result; the guide's last page offers "Start", which saves
 * the shown flag and hands RESULT_FIRST_USER back, and the splash goes on. The prefs keys are hidden
 * (empty) strings, so the guide flag and the session flag are one entry and the splash goes on to
 * the home screen (MainActivity2) rather than the login. Both screens stop on resume at
 * AppBaseActivity's hidden-name lookups, so they are driven up to started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirstRunGuideTest {

    @Test
    fun splashOpensTheGuideAndStartSavesTheFlagAndGoesOn() {
        AppPrefs.setPrefs(null)
        AppPrefs.fromContext(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(ExemptActivity::class.java).create().start().get()
        splash.onResponse(null)
        val request = shadowOf(splash).nextStartedActivityForResult
        assertEquals(GuidelineActivity::class.java.name, request.intent.component!!.className)

        val guide = Robolectric.buildActivity(GuidelineActivity::class.java, request.intent).create().start().postCreate(null).visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val button = guide.findViewById<android.widget.TextView>(0x7f09059b)
        assertEquals(guide.getString(R.string.guideline_start), button.text.toString())
        button.performClick()
        assertTrue(AppPrefs.store.isGuideShown())
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(guide).resultCode)
        assertTrue(guide.isFinishing)

        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_FIRST_USER, null)
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity2::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
