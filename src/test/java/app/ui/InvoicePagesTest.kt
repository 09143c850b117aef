package app.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.invoice.InvoiceDetail
import com.garvario.mymobione.data.response.invoice.InvoiceDetailProduct
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * E-invoice rewards: the pages that open as their hosts make them. Answers are handed to
 * the pages' callbacks as the network hands them, also after another page has put a page on the back stack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvoicePagesTest {
    private val activity by lazy {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .also { FirebaseTracker.instance = FirebaseTracker(FirebaseAnalytics.getInstance(it)) }
    }

    private fun putOnTheBackStack(page: Fragment) {
        activity.supportFragmentManager.run {
            beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
            executePendingTransactions()
        }
        assertNull(page.view)
    }

    /**
     * An invoice's detail (InvoiceDetailFragment, as FragmentHostActivity makes it): its request
     * stops at the request layer (the service is looked up by a hidden name), so the page shows
     * its error state; a detail answer shows the invoice, its seller and its product rows.
     */
    @Test
    fun aFailedRequestShowsTheErrorAndAnAnswerShowsTheInvoice() {
        val page = InvoiceDetailFragment.newInstance("AB12345678", "2024/01/05", arrayListOf())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        val title = { id: Int -> root.findViewById<TextView>(id).text.toString() }

        assertEquals(activity.getString(R.string.status_result_failed), title(R.id.second_text_5))

        val products = arrayListOf(InvoiceDetailProduct("Tea", "1", "30"), InvoiceDetailProduct("Cake", "2", "90"))
        InvoiceDetailCallback(InvoicePresenter(page), "AB12345678")
            .onFetchedData(InvoiceDetail("Corner Shop", "1 Main St", "2024/01/05 10:00", "120", products))
        assertEquals(View.GONE, root.findViewById<View>(R.id.header_view).visibility)
        assertEquals(
            listOf("AB12345678", "Corner Shop", "1 Main St", "2024/01/05 10:00"),
            listOf(R.id.tv_contact_private019, R.id.tv_contact_cs_center045, R.id.tv_contact_sms063, R.id.tv_contact_normal046).map(title)
        )
        // a header and a total row around the two products; the first product's row shows it
        val list = root.findViewById<RecyclerView>(R.id.recyclerView2042)
        val rows = list.adapter!!
        assertEquals(4, rows.itemCount)
        val row = rows.createViewHolder(list, rows.getItemViewType(1)) as InvoiceProductViewHolder
        rows.bindViewHolder(row, 1)
        assertEquals("Tea", row.itemView.findViewById<TextView>(R.id.f1).text.toString())
    }

    @Test
    fun anInvoiceAnswerThatComesWhileTheDetailIsOnTheBackStackIsStillTaken() {
        val page = InvoiceDetailFragment.newInstance("AB12345678", "2024/01/05", arrayListOf())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.showLoading()
        putOnTheBackStack(page)

        InvoiceDetailCallback(InvoicePresenter(page), "AB12345678")
            .onFetchedData(InvoiceDetail("Corner Shop", "1 Main St", "2024/01/05 10:00", "120", arrayListOf()))
        InvoiceDetailCallback(InvoicePresenter(page), "AB12345678").onDataNotAvailable("E1", "Try later")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * The carrier list (CarrierListFragment, HomeActivity's page): as it resumes, its request
     * stops at the presenter's hidden class lookup; an answer lists the carriers, an empty one
     * shows the no-carrier message.
     */
    @Test
    fun theCarrierListShowsTheCarriersOrItsEmptyMessage() {
        val page = CarrierListFragment()
        assertThrows(ClassNotFoundException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_option)
        ListCallback(ScreenPresenter(page), ListResponseType()).onResponse("""{"values":[{"name":"Phone barcode"},{"name":"Member card"}]}""")
        val rows = list.adapter!!
        val row = rows.createViewHolder(list, 0)
        rows.bindViewHolder(row, 1)
        assertEquals(listOf(2, "Member card"), listOf(rows.itemCount, row.itemView.findViewById<TextView>(R.id.text_view1_2).text.toString()))

        ListCallback(ScreenPresenter(page), ListResponseType()).onResponse("""{"values":[]}""")
        assertEquals(activity.getString(R.string.carrier_list_empty), page.requireView().findViewById<TextView>(R.id.second_text_5).text.toString())
    }

    @Test
    fun carriersThatComeWhileTheCarrierListIsOnTheBackStackAreStillTaken() {
        val page = CarrierListFragment()
        assertThrows(ClassNotFoundException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        putOnTheBackStack(page)

        ListCallback(ScreenPresenter(page), ListResponseType()).onResponse("""{"values":[{"name":"Phone barcode"}]}""")
        ListCallback(ScreenPresenter(page), ListResponseType()).onResponse("""{"values":[]}""")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
