/*
 * Lists invoices in a RecyclerView. An entry with a blank num becomes a header row showing its
 * seller name, and any other entry becomes an invoice row. Row type is derived from the data on
 * each call, so list order alone decides which header an invoice falls under. The ListItemBinder
 * methods reuse the same test to find and bind the header above a position.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.invoice.InvoiceItem

class InvoiceAdapter(
    private val invoices: ArrayList<InvoiceItem>,
    private val listener: InvoiceItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListItemBinder {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            CouponHeaderViewHolder(LayoutBinders.inflateTextRow(LayoutInflater.from(parent.context), parent, false))
        } else {
            InvoiceViewHolder(ViewBindingFactories2.inflatePagerBinding(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount() = invoices.size

    override fun getItemViewType(position: Int): Int {
        return if (invoices[position].num.isNotBlank())
        // 0 = couponHeader, 1 = coupon item
            1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InvoiceViewHolder) {
            // An invoice row directly below a header gets false. For example, in [header, invoice,
            // invoice], position 1 gets false and position 2 gets true.
            val showInitial = position > 0 && !isSelectable(position - 1)
            holder.bind(listener, showInitial, invoices[position])
        } else if (holder is CouponHeaderViewHolder) {
            holder.setTitle(invoices[position].sellerName)
        }
    }

    override fun getItemLayout(position: Int): Int {
        var newPosition = position
        // Walks back to the nearest header. With [header, invoice, header, invoice], position 1
        // gives 0 and position 3 gives 2. If no header lies above, the result is clamped to 0.
        while (!isSelectable(newPosition)) {
            newPosition--
            if (newPosition < 0) {
                newPosition = 0
                break
            }
        }

        return newPosition
    }

    // layout resource ids for header and item rows
    override fun getHeaderLayout(position: Int): Int {
        return if (getItemViewType(position) == VIEW_TYPE_HEADER) 0x7F0C01A5 else 0x7F0C01D8
    }

    override fun bindItem(view: View, position: Int) {
        view ?: return
        // title view id, stored masked
        view.findViewById<TextView>(ConstantKeys.mask() xor 0x8512F1D6.toInt())?.apply {
            text = invoices[position].sellerName
        }
    }

    override fun isSelectable(position: Int): Boolean {
        return getItemViewType(position) == VIEW_TYPE_HEADER
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
