/*
 * Runs under Robolectric with a plain Application. The first test binds two records into a
 * hand-built NotifyItemBinding and checks the row's texts, the sign and colour of its points, and
 * that a tap opens the record. The second test feeds records into ListResultCallback, lets the
 * main looper run, and hands the page event from TreePointsViewModel to CouponAdapter. It then
 * binds page 0 and counts the rows of its inner list.
 */
package app.ui

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.garvario.mymobione.R
import com.garvario.mymobione.data.treepointhistory.TreePointHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Tree points: a month's records, as its answer reaches the page (ListResultCallback, the view model,
 * CouponAdapter as TreePointsActivity sets it up), fill that month's page; a record row shows the
 * record, its points signed and coloured, and a tap opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TreePointHistoryRowTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The binding is built from bare views, so no layout is inflated; its ConstraintLayout root is
     * the view that the tap test clicks.
     */
    private fun row() = NotifyItemBinding(
        ConstraintLayout(context), View(context), ImageView(context),
        TextView(context), TextView(context), TextView(context), TextView(context)
    )

    @Test
    fun aCreditIsSignedInBlueADeductionInRedAndATapOpensTheRecord() {
        val opened = ArrayList<TreePointHistory>()
        val listener = object : TreePointHistoryListener {
            override fun onTreePointHistoryClick(treePointHistory: TreePointHistory) {
                opened += treePointHistory
            }
        }
        // A credit record whose points, "1200", are positive; its last field holds "5000".
        val credit = TreePointHistory("2025/03/01", "card spending", "A", "bonus", "1200", "5000")
        val binding = row()
        TreePointHistoryViewHolder(binding).bind(credit, listener)

        // The row puts the record's second field in badgeText, its date in titleText and its
        // fourth field in timeText; "1200" is shown with a plus sign and a thousands separator as
        // "+1,200".
        assertEquals(listOf("card spending", "2025/03/01", "bonus", "+1,200"),
            listOf(binding.badgeText, binding.titleText, binding.timeText, binding.subtitleText).map { it.text.toString() })
        // Positive points are expected in R.color.blue.
        assertEquals(ContextCompat.getColor(context, R.color.blue), binding.subtitleText.currentTextColor)

        val debit = row()
        // This record's last field is null, and the row still binds.
        TreePointHistoryViewHolder(debit).bind(TreePointHistory("2025/03/02", "redeemed", "B", "bonus", "-300", null), listener)
        // A negative value keeps its own sign and gets no plus.
        assertEquals("-300", debit.subtitleText.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.red), debit.subtitleText.currentTextColor)

        // The debit row is never clicked, so single() also confirms that the credit's click fired
        // the listener exactly once.
        binding.root.performClick()
        assertSame(credit, opened.single())
    }

    @Test
    fun aMonthsRecordsFillItsPage() {
        val viewModel = TreePointsViewModel(context)
        ListResultCallback(TreePointHistoryListType(), viewModel, 0).onSuccess(listOf(
            TreePointHistory("2025/03/01", "card spending", "A", "bonus", "1200", "5000"),
            TreePointHistory("2025/03/02", "redeemed", "B", "bonus", "-300", null)))
        // Runs any work queued on the main looper, so that pages holds a value before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val pages = CouponAdapter(object : TreePointHistoryListener {
            override fun onTreePointHistoryClick(treePointHistory: TreePointHistory) {}
        })
        // consume() yields the page index and its state, which setItem stores in the adapter; the
        // !! operators fail the test if no event arrived.
        viewModel.pages.value!!.consume()!!.let { (index, state) -> pages.setItem(index, state) }
        // View type 0 is created under a throwaway FrameLayout parent, and position 0 is then
        // bound.
        val page = pages.onCreateViewHolder(FrameLayout(context), 0)
        pages.onBindViewHolder(page, 0)

        val records = page.itemView.findViewById<RecyclerView>(R.id.swipe_recycler_list)
        // The two records sent to onSuccess give two rows in the page's swipe_recycler_list.
        assertEquals(2, records.adapter!!.itemCount)
    }
}
