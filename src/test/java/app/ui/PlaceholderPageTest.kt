package app.ui

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The title-only fallback page: with the remote-config flag groupPoint off (its default),
 * the points entry (NavigationHelper.openDefaultPage) opens ToolbarActivity2 instead of the group
 * points screen. The page's title number and style go under hidden (empty) extra keys, so the
 * style, put last, is all the page can read. The page itself stops in onCreate, at
 * AppBaseActivity's process check (MainApplication's hidden-name lookup).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaceholderPageTest {

    @Test
    fun flagOffOpensTheTitleOnlyPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.openDefaultPage(host)
        val page = shadowOf(host).nextStartedActivity
        assertEquals(ToolbarActivity2::class.java.name, page.component!!.className)
        assertEquals(com.garvario.ToolbarStyle.V2, page.getSerializableExtra(""))
    }
}
