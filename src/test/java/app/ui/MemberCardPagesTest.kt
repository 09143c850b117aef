package app.ui

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garvario.mymobione.R
import com.garvario.mymobione.data.firebase.MemberCardInfo
import com.garvario.mymobione.membercard.data.module.MemberCard
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The member card page: choosing a card in the carousel shows that card's page under it (here the
 * insurance VIP card, the remote-config text of its rights). MemberCardActivity itself stops at
 * AppBaseActivity.onCreate (a hidden-name lookup), so the page's parts are driven here as its onCreate
 * joins them, in its own layout. Each card's page is looked up by a hidden (empty) tag, so after the
 * first choice the carousel finds that page again and keeps showing it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MemberCardPagesTest {

    @Test
    fun theInsuranceCardShowsItsRights() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setContentView(R.layout.member_card_page)
        Analytics.setCurrent(Analytics(QuietTracker))
        val page = Robolectric.buildActivity(MemberCardActivity::class.java).get()
        page.fragmentManager = host.supportFragmentManager
        page.memberCards.addAll(listOf(MemberCard(0, "Amy", null, "INV1"), MemberCard(1, "Amy", null, "INV1")))
        val info = Gson().fromJson("""{"insuranceVIPDescription":"Insurance VIP rights"}""", MemberCardInfo::class.java)
        val carousel = MemberCardTabListener(page, info)

        carousel.onItemSelected(null, null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val insurance = host.supportFragmentManager.findFragmentById(R.id.list_2) as ContentFragment
        assertEquals("Insurance VIP rights", insurance.requireView().findViewById<TextView>(R.id.first_text_2).text.toString())
    }
}
