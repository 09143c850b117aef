package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import com.garvario.mymobione.R
import com.garvario.mymobione.data.treepointhistory.TreePointHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tree points: a record row shows the record, its points signed and coloured, and a tap opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TreePointHistoryRowTest {

    private val context = RuntimeEnvironment.getApplication()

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
        val credit = TreePointHistory("2025/03/01", "card spending", "A", "bonus", "1200", "5000")
        val binding = row()
        TreePointHistoryViewHolder(binding).bind(credit, listener)

        assertEquals(listOf("card spending", "2025/03/01", "bonus", "+1,200"),
            listOf(binding.badgeText, binding.titleText, binding.timeText, binding.subtitleText).map { it.text.toString() })
        assertEquals(ContextCompat.getColor(context, R.color.blue), binding.subtitleText.currentTextColor)

        val debit = row()
        TreePointHistoryViewHolder(debit).bind(TreePointHistory("2025/03/02", "redeemed", "B", "bonus", "-300", null), listener)
        assertEquals("-300", debit.subtitleText.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.red), debit.subtitleText.currentTextColor)

        binding.root.performClick()
        assertSame(credit, opened.single())
    }
}
