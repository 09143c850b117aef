/*
 * Drives CreditCardActivityListFragment pages inside a Robolectric FragmentActivity. showPage adds
 * a page, pushes a category list into ActivityInfoViewModel, drains the main looper and lays the
 * page out so its RecyclerView binds rows. The view model is taken from the activity's provider,
 * so the page and the test are expected to share one instance. Assertions then read the bound
 * rows, the view model's LiveData and the intent that a tap records.
 */
package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.ActivityInfo
import com.garvario.mymobione.data.CreditCardActivityCategoryList
import com.garvario.mymobione.home.creditcard.activity.CreditCardActivityListType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The card campaigns list: a page of CreditCardActivityListActivity's pager shows the campaigns
 * that its view model publishes, and a tap on one opens its info page. The screen itself loads them
 * through ActivityInfoViewModel.loadActivities, whose service lookup goes by hidden names
 * (Class.forName("")): loading stops there unless a category list is handed to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignListTest {

    /**
     * BroadcastListener and Analytics are set up on the new activity before any page or view model
     * exists, so a page that reports or listens finds them already in place.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
        BroadcastListener.init(it)
        Analytics.setCurrent(Analytics(QuietTracker))
    }
    /**
     * Scoped to the activity, so a page in that activity asking the same provider gets this
     * instance and sees the updates made here.
     */
    private val viewModel = ViewModelProvider(activity)[ActivityInfoViewModel::class.java]

    private fun showPage(type: CreditCardActivityListType, campaigns: CreditCardActivityCategoryList): View {
        val page = CreditCardActivityListFragment.trackActivity(type)
        // commitNow attaches the page at once, so its view exists before the campaigns are
        // published.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        viewModel.updateActivities(campaigns)
        // Runs posted work so the LiveData observers and the adapter have acted before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // A RecyclerView binds no rows until it is measured and laid out; 600 by 2000 gives the
        // single row room.
        return page.requireView().also { it.measure(600, 2000); it.layout(0, 0, 600, 2000) }
    }

    /**
     * Walks the view tree depth first, each view before its children.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() } } ?: emptySequence())

    /**
     * The page's first RecyclerView in that walk.
     */
    private fun View.list() = all().filterIsInstance<RecyclerView>().first()

    @Test
    fun openCampaignsShowTheirRowsAndATapOpensTheCampaign() {
        val campaign = ActivityInfo(pid = "p1", name = "Dining rebate", duration = "12/01 - 12/31", countDownLabel = "3 days left")
        // An open campaign goes in unregisteredList and is shown on the UNREGISTERED page, at
        // adapter position 0.
        val row = showPage(CreditCardActivityListType.UNREGISTERED, CreditCardActivityCategoryList(unregisteredList = listOf(campaign)))
            .list().findViewHolderForAdapterPosition(0)!!.itemView

        assertEquals("Dining rebate", row.findViewById<TextView>(R.id.label_2).text.toString())
        assertEquals("12/01 - 12/31", row.findViewById<TextView>(R.id.button2_2).text.toString())
        assertEquals("3 days left", row.findViewById<TextView>(R.id.button_3).text.toString())
        // first_text_7 stays hidden for this campaign.
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.first_text_7).visibility)

        // Robolectric records the started intent instead of opening the page, and the tap is
        // expected to start ActivityInfoActivity.
        row.performClick()
        assertEquals(ActivityInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun campaignsOpenToAllJoinTheUnregisteredTabAndAnEmptyTabSaysSo() {
        val full = ActivityInfo(pid = "all", name = "Open to all", isFull = true)
        val open = ActivityInfo(pid = "open", name = "Register now")
        val registeredPage = showPage(
            CreditCardActivityListType.REGISTERED,
            CreditCardActivityCategoryList(fullList = listOf(full), unregisteredList = listOf(open)),
        )

        // The full campaign is added after the unregistered ones, giving [open, full] both in the
        // unregistered state and in activities.
        assertEquals(listOf(open, full), (viewModel.unregisteredStateLiveData.value as ActivityListModel).activities)
        assertEquals(listOf(open, full), viewModel.activities.value)
        // With no registered campaigns the state is NoneState5.EMPTY, the list is not visible and
        // the empty-registered message is shown instead.
        assertEquals(NoneState5.EMPTY, viewModel.registeredStateLiveData.value)
        assertNotEquals(View.VISIBLE, registeredPage.list().visibility)
        val message = activity.getString(R.string.credit_card_activity_empty_registered)
        assertTrue(registeredPage.all().filterIsInstance<TextView>().any { it.text.toString() == message })
    }
}
