package app.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.ActivityInfo
import com.garvario.mymobione.data.CreditCardActivityCategoryList
import com.garvario.mymobione.home.creditcard.activity.CreditCardActivityListType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 16, the card campaigns list: a page of CreditCardActivityListActivity's pager shows the campaigns
 * that its view model publishes, and a tap on one opens its info page. The screen itself loads them
 * through ActivityInfoViewModel.loadActivities, whose service lookup goes by hidden names
 * (Class.forName("")): the job stops there unless a category list is handed to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignListTest {

    private fun android.view.ViewGroup.children(): Sequence<RecyclerView> = (0 until childCount).asSequence().flatMap {
        when (val child = getChildAt(it)) {
            is RecyclerView -> sequenceOf(child)
            is android.view.ViewGroup -> child.children()
            else -> emptySequence()
        }
    }

    @Test
    fun openCampaignsShowTheirRowsAndATapOpensTheCampaign() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BroadcastListener.init(activity)
        Analytics.setCurrent(Analytics(AnalyticsProvider.getAnalytics(activity)))
        val page = CreditCardActivityListFragment.trackActivity(CreditCardActivityListType.UNREGISTERED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val campaign = ActivityInfo(pid = "p1", name = "Dining rebate", duration = "12/01 - 12/31", countDownLabel = "3 days left")
        ViewModelProvider(activity)[ActivityInfoViewModel::class.java]
            .updateActivities(CreditCardActivityCategoryList(unregisteredList = listOf(campaign)))
        shadowOf(Looper.getMainLooper()).idle()

        val list = page.requireView().let { it as? RecyclerView ?: (it as android.view.ViewGroup).children().first() }
        list.measure(600, 2000)
        list.layout(0, 0, 600, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Dining rebate", row.findViewById<TextView>(R.id.label_2).text.toString())
        assertEquals("12/01 - 12/31", row.findViewById<TextView>(R.id.button2_2).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<TextView>(R.id.button_3).visibility)
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.first_text_7).visibility)

        row.performClick()
        assertEquals(ActivityInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
