package app.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garvario.mymobione.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Notifications: a message's detail page (NotifyDetailFragment), made as the message pager
 * (NotifyPagerAdapter2) makes it, shows the message's title; as it starts, its request for the
 * message stops at PresenterHost's hidden class lookup. The message's answer, handed to the page's
 * callback as the network hands it, shows its title, its content and its button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotifyDetailTest {

    @Test
    fun theMessageAnswerShowsItsTitleContentAndButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NotifyDetailFragment.newInstance("S1", "Points are ready")
        assertThrows(ClassNotFoundException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        val root = page.requireView()
        val title = root.findViewById<TextView>(R.id.title_view)
        assertEquals("Points are ready", title.text.toString())

        NotifyDetailCallback(PresenterHost(page)).onResponse(
            """{"values":{"notifyTitle":"Your points","html":"<p>100 points</p>","btnWording":"Open","url":"https://example.com/points"}}"""
        )
        val button = root.findViewById<Button>(R.id.button)
        assertEquals(listOf("Your points", "Open"), listOf(title.text.toString(), button.text.toString()))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(title, root.findViewById<View>(R.id.web_view), button).map { it.visibility })
    }
}
