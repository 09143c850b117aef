package app.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garvario.mymobione.DeepLinksActivity
import com.garvario.mymobione.R
import com.garvario.mymobione.data.firebase.HomeVipRights
import com.garvario.mymobione.data.response.vip.VipStatus
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The member's VIP rights: the sheet that the home feed's member card opens (HomeListActions.onShowAllClicked,
 * with the member's VIP status and the rights from remote config) shows a page per right and the chosen right's
 * terms, and its close text dismisses it. The wealth and life tiers hold only ERROR and NONE, so only the premium
 * card counts as a right: one page, and the tabs (whose titles are hidden strings) stay hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VipRightsSheetTest {

    @Test
    fun thePremiumCardRightShowsItsPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val status = Gson().fromJson("""{"hasPremiumCard":true}""", VipStatus::class.java)
        val card = """{"company":"Bank","qualification":"Card holders","primaryService":"Lounge"}"""
        val rights = Gson().fromJson("""{"wealthManagement":{},"premiumCard":$card,"garvarioLife":{}}""", HomeVipRights::class.java)
        val sheet = VipRightsDialog(host, status, rights)
        sheet.show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, sheet.binding.pager.adapter!!.itemCount)
        assertEquals("Bank", sheet.binding.pager.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(View.GONE, sheet.binding.tabLayout.visibility)
        assertEquals("Card holders", sheet.binding.messageText.text.toString())
        assertEquals("Lounge", sheet.binding.subtitleText.text.toString())
        sheet.binding.titleText.performClick()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun tappingTheRightsLinkOpensIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val status = Gson().fromJson("""{"hasPremiumCard":true}""", VipStatus::class.java)
        val card = """{"company":"Bank","link":"https://bank.example/lounge"}"""
        val rights = Gson().fromJson("""{"wealthManagement":{},"premiumCard":$card,"garvarioLife":{}}""", HomeVipRights::class.java)
        val sheet = VipRightsDialog(host, status, rights)
        sheet.show()
        shadowOf(Looper.getMainLooper()).idle()

        sheet.binding.pager.findViewById<View>(R.id.actions_layout).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(DeepLinksActivity::class.java.name, started.component!!.className)
        assertEquals("https://bank.example/lounge", started.dataString)
    }
}
