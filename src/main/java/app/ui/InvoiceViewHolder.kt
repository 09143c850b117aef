/*
 * Binds one invoice item to a RecyclerView row. It fills the text views and formats the month into
 * a string resource. It sets a click that hands the item to the listener and rebuilds a row of
 * styled prize labels. bind must run on each reuse, because it clears and refills the footer row
 * and resets divider visibility.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.invoice.InvoiceItem
import com.garvario.mymobione.data.response.invoice.PrizeType
import app.ui.RandomSource3 as OffsetSource

class InvoiceViewHolder(private val binding: TransactionDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: InvoiceItemListener, showDivider: Boolean, item: InvoiceItem) {
        binding.noteView.text = item.sellerName
        binding.amountView.text = item.num
        binding.nameView.text = item.validAmount
        // If formatting the month with the resource string throws, the status text falls back to
        // an empty string rather than failing the bind.
        binding.statusView.text = try {
            // string resource with a placeholder for the month
            String.format(itemView.context.getString(0x7f12025d), item.month)
        } catch (e: Exception) {
            ""
        }
        binding.dateView.text = item.day
        binding.root.setOnClickListener {
            listener.onInvoiceItemSelected(item)
        }
        // Recycled holders keep the labels added by an earlier bind, so clearing first stops
        // labels piling up across reuses.
        binding.footerRow.removeAllViews()
        val size = item.prize.size
        var i = 0
        while (i < size) {
            val invoicePrize = item.prize[i]
            // Only the last prize gets hasFollowing false: with three prizes, indexes 0 and 1 get
            // a right margin and index 2 does not.
            addPrizeView(i != size - 1, invoicePrize.prizeType, invoicePrize.name)
            i++
        }
        binding.dividerView.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    private fun addPrizeView(hasFollowing: Boolean, prizeType: PrizeType, prizeName: String) {
        val context = itemView.context
        if (context != null) {
            // 0x7f130167 is the style resource of the prize label
            val textView = TextView(context, null, 0, 0x7f130167).apply {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                val horizontalDp = Float.fromBits(OffsetSource.offset() xor (0x6cbc97b1 xor 0x1ba8ce7e))
                if (hasFollowing) {
                    params.setMargins(0, 0, dpToPixels(context, horizontalDp), 0)
                }
                val horizontal = dpToPixels(context, horizontalDp)
                val vertical = dpToPixels(context, 2.0f)
                setPadding(horizontal, vertical, horizontal, vertical)
                layoutParams = params
                setBackground(ContextCompat.getDrawable(context, prizeType.drawableResourceId))
                text = prizeName
            }
            binding.footerRow.addView(textView)
        }
    }

    /**
     * Converts dp to whole pixels through ViewHelper; labels use one horizontal value for margin
     * and side padding, and 2 dp vertically.
     */
    private fun dpToPixels(context: Context, f: Float): Int {
        return ViewHelper.dipToPixels(context, f)
    }
}
