package app.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.invoice.InvoiceDetail
import com.garvario.mymobione.data.response.invoice.InvoiceDetailProduct
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 17, e-invoice rewards: an invoice's detail page (InvoiceDetailFragment), opened as its host
 * (FragmentHostActivity) makes it. Its detail request stops at the request layer (the service is
 * looked up by a hidden name), so the page shows its error state; a detail answer, handed to the
 * page's callback as the network hands it, shows the invoice, its seller and its product rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvoiceDetailTest {

    @Test
    fun aFailedRequestShowsTheErrorAndAnAnswerShowsTheInvoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FirebaseTracker.instance = FirebaseTracker(FirebaseAnalytics.getInstance(activity))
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
}
