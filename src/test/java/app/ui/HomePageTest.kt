package app.ui

import androidx.appcompat.app.AppCompatActivity
import com.garvario.mymobione.R
import com.garvario.mymobione.home.profile.detail.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home page that login and the security upgrade lead to (MainActivity2 holds it; the screen
 * itself stops at AppBaseActivity.onCreate): its points card opens the points page and its
 * member card the profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomePageTest {

    @Test
    fun thePointsAndMemberCardsOpenTheirPages() {
        val host = hostPage(HomeFragmentFactory.newInstance(null), AppCompatActivity::class.java)

        host.findViewById<android.view.View>(R.id.home_points).performClick()
        assertEquals(PointsActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        host.findViewById<android.view.View>(R.id.home_member).performClick()
        assertEquals(ProfileDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
