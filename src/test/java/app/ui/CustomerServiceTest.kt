/*
 * Builds CustomerServicePhoneAdapter over two lines parsed from JSON, binds each row by hand into
 * a plain FrameLayout, then checks the rows, the taps the callback receives and the intent that
 * CallPhoneClickListener starts. A header row comes before the lines, so position 0 is the header
 * and positions 1 and 2 are the lines. Taps are recorded in order in one list: a line as itself,
 * the header's link as "web".
 */
package app.ui

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.firebase.CustomerServicePhone
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Customer service: the configured lines under a header, a tapped line handed on to be
 * confirmed, the confirmation opening the dialler with the number, and the header's link handed on
 * for the web fallback. (CustomerServiceActivity, which hosts the list, stops at AppBaseActivity.onCreate,
 * and Remote Config gives no lines here, so the list is made with two.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerServiceTest {

    /**
     * Gson fills CustomerServicePhone's fields from JSON; with the default empty subtitle the line
     * is expected to show no note.
     */
    private fun line(title: String, phone: String, subtitle: String = "") =
        Gson().fromJson("""{"title":"$title","phone":"$phone","subtitle":"$subtitle"}""", CustomerServicePhone::class.java)

    @Test
    fun linesShowUnderTheHeaderAndATappedOneIsDialledOnceConfirmed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BroadcastListener.init(activity) // as the start does
        val tapped = mutableListOf<Any>()
        val bank = line("Bank", "0800-000-111", "24 h")
        val fund = line("Fund", "0800-000-222")
        val adapter = CustomerServicePhoneAdapter(listOf(bank, fund), object : CustomerServicePhoneCallback {
            override fun onPhoneLoaded(customerServicePhone: CustomerServicePhone) { tapped += customerServicePhone }
            override fun onRequestFailed() { tapped += "web" }
        })
        val parent = FrameLayout(activity)
        // Two lines plus the header make three items.
        assertEquals(3, adapter.itemCount)
        // createViewHolder and bindViewHolder are called directly, so the rows exist without a
        // RecyclerView.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }

        val first = rows[1].itemView
        assertEquals("0800-000-111", first.findViewById<TextView>(R.id.customer_service_phone_number).text.toString())
        assertEquals("Bank", first.findViewById<TextView>(R.id.customer_service_phone_name).text.toString())
        // Only the first line has a subtitle, so only its note is visible.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.customer_service_phone_note).visibility)
        val last = rows[2].itemView
        // The last line has no note and no divider, and its content has a BitmapDrawable
        // background.
        assertEquals(View.GONE, last.findViewById<View>(R.id.customer_service_phone_note).visibility)
        assertEquals(View.GONE, last.findViewById<View>(R.id.customer_service_phone_divider).visibility)
        assertTrue(last.findViewById<View>(R.id.customer_service_phone_content).background is BitmapDrawable)

        // Tapping a line's content hands that line to onPhoneLoaded; tapping the header's label
        // calls onRequestFailed.
        last.findViewById<View>(R.id.customer_service_phone_content).performClick()
        (rows[0] as ItemViewHolder2).binding.labelView.performClick()
        assertEquals(listOf<Any>(fund, "web"), tapped)

        // The activity is built but never set up, so its onCreate does not run; it only records
        // the started intent.
        val page = Robolectric.buildActivity(CustomerServiceActivity::class.java).get()
        // accepts is the confirm step; the started intent's data string is expected to equal the
        // line's number, "0800-000-222".
        CallPhoneClickListener(page, fund).accepts(last)
        assertEquals("0800-000-222", shadowOf(page).nextStartedActivity.dataString)
    }
}
