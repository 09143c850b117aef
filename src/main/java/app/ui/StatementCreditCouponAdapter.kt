/*
 * Adapter that shows a header row at position 0 and coupon rows after it, all backed by one list
 * of selectable items. Item rows bind the coupon and show its isSelected flag as a highlight. A
 * click toggles that flag and tells the listener the chosen coupon, or null when it is deselected.
 * Positions index coupons directly, so entry 0 backs the header and is never bound.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCouponViewItem
import app.ui.MersenneTwister as MaskKey

internal class StatementCreditCouponAdapter(
    private val coupons: List<AvailableStatementCreditCouponViewItem>,
    private val listener: CouponSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            // The layout id is kept masked and resolved at runtime.
            val view = LayoutInflater.from(parent.context).inflate(
                MaskKey.value() xor 0x073276bb,
                parent,
                false
            )
            ItemViewHolder7(view)
        } else {
            CouponViewHolder6.factory.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder6) {
            val item = coupons[position]
            holder.bind(item.coupon)
            holder.setHighlighted(item.isSelected)
            // The listener is reattached on every bind, so a recycled holder acts on the item now
            // at its position.
            holder.itemView.setOnClickListener {
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    holder.setHighlighted(true)
                    listener.onCouponSelected(item.coupon)
                } else {
                    holder.setHighlighted(false)
                    listener.onCouponSelected(null)
                }
            }
        }
    }

    override fun getItemCount(): Int = coupons.size

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is a header, and an empty list shows nothing because the count is zero.
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }
}
