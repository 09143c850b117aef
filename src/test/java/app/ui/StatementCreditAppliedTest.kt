/*
 * These tests show CreditAppliedAdapter rows, in its TYPE_OTHER mode, inside a plain activity at a
 * fixed size. They read each bound row's text and visibility by view id. Tapping a row's expand
 * control must reveal its detail. Credits with a status other than "APPLIED" must show no total,
 * no expand control and no detail.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.creditcard.StatementCreditAppliedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The statement-credit screen's "Applied" tab: each applied credit's row, its totals and its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementCreditAppliedTest {

    /**
     * The list is measured and laid out by hand at 600 x 2000 px. Its view holders are then bound
     * before any assertion, with no need to wait for a frame.
     */
    private fun showRows(vararg items: StatementCreditAppliedItem): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 600, 2000) })
        list.adapter = CreditAppliedAdapter(CreditAppliedAdapter.TYPE_OTHER, items.toList())
        list.measure(600, 2000)
        list.layout(0, 0, 600, 2000)
        return list
    }

    /**
     * The !! needs the row at this position to have been laid out. The tests show at most two
     * rows, well within 2000 px.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Text comes back as a String so it can be compared with plain literals.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun appliedCreditShowsItsTotalAndOpensItsDetail() {
        // The expected total of 150 matches 50 plus 100, the last two numbers given.
        val row = showRows(
            StatementCreditAppliedItem("Cafe", "1234", "2026/12/01", 1000, 500, 50, 100, statusCode = "APPLIED"),
        ).row(0)

        assertEquals("Cafe", row.text(R.id.applied_merchant))
        // The amount 1000 is shown with a grouping comma.
        assertEquals("1,000", row.text(R.id.applied_amount))
        assertEquals("150 off in total", row.text(R.id.applied_total))
        assertEquals("Applied", row.text(R.id.applied_status))
        // The detail stays collapsed until the expand control is clicked.
        assertEquals(View.GONE, row.findViewById<View>(R.id.applied_detail).visibility)

        // The click acts on the same bound row, so the detail views read below belong to this
        // item.
        row.findViewById<View>(R.id.applied_expand).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.applied_detail).visibility)
        assertEquals("500 points", row.text(R.id.applied_redeemed_points))
        assertEquals("100", row.text(R.id.applied_coupon_amount))
    }

    @Test
    fun canceledOrUnknownCreditHasNoTotalAndNoDetail() {
        // The two credits differ only in status, so any difference in their rows comes from the
        // status alone.
        val list = showRows(
            StatementCreditAppliedItem("Shop", redeemedPoint = 200, redeemedAmount = 20, statusCode = "CANCELED"),
            StatementCreditAppliedItem("Shop", redeemedPoint = 200, redeemedAmount = 20, statusCode = "REFUNDED"),
        )
        // "REFUNDED" is not one of the labelled statuses, so its row is expected to read
        // "Unknown".
        for ((position, label) in listOf(0 to "Canceled", 1 to "Unknown")) {
            val row = list.row(position)
            assertEquals(label, row.text(R.id.applied_status))
            assertEquals(View.GONE, row.findViewById<View>(R.id.applied_total).visibility)
            assertEquals(View.GONE, row.findViewById<View>(R.id.applied_expand).visibility)
            assertEquals(View.GONE, row.findViewById<View>(R.id.applied_detail).visibility)
        }
    }

    @Test
    fun creditWithoutPointsShowsOnlyItsCoupon() {
        // Only a coupon amount is given; every other field takes its default.
        val row = showRows(StatementCreditAppliedItem("Cafe", redeemedCouponAmount = 80, statusCode = "APPLIED")).row(0)
        row.findViewById<View>(R.id.applied_expand).performClick()

        // With no points, both the points line and the spacer before the coupon are hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.applied_points).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.applied_coupon_space).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.applied_coupon).visibility)
        assertEquals("80", row.text(R.id.applied_coupon_amount))
    }
}
