/*
 * Shows one available statement-credit coupon in a recycler row. bind fills the title with the
 * activity name, and three other texts go through formatText, which loads a string resource and
 * puts the coupon value into it. setHighlighted swaps the icon and row backgrounds between two
 * resources each. Most of the text and background resource ids are computed when the call runs, by
 * xor-ing a key source's result with constants.
 */
package app.ui

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon
import app.ui.RandomSource as OffsetKey
import app.ui.SeedGenerator as SeedKey
import app.ui.RandomSource2 as ShiftKey

class CouponViewHolder6(binding: StatusCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val titleView = binding.detailText
    private val iconView = binding.iconImage
    private val endDateView: TextView = binding.footerText
    private val minAmountView = binding.valueText
    private val validDiscountView = binding.titleText

    companion object {
        /** The holder's factory, as the coupon list reaches it. */
        val factory get() = this

        /**
         * The holder is built by ItemViewFactory3 from the parent view group.
         */
        fun create(parent: android.view.ViewGroup): CouponViewHolder6 = ItemViewFactory3.createItemHolder(parent)
    }

    fun bind(item: AvailableStatementCreditCoupon) {
        titleView.text = item.activityName
        validDiscountView.text = formatText(TokenKey.token() xor 0x48865d36, item.displayValidDiscount)
        minAmountView.text = formatText(
            ShiftKey.shift() xor (0x14dfd79b xor 0x5fe9d6bc),
            item.displayValidMinTransactionAmount
        )
        endDateView.text = formatText(0x7F1204FA, item.displayValidEndDate)
    }

    fun setHighlighted(highlighted: Boolean) {
        // Resource ids are derived from runtime keys
        val bg1 = if (highlighted) {
            NonceKey.nonce() xor (0x74a17fa1 xor 0x41307764)
        } else {
            SeedKey.seed() xor 0xe4880e96.toInt()
        }
        iconView.setBackgroundResource(bg1)
        val bg2 = if (highlighted) {
            SeedKey.seed() xor 0xe4880eb1.toInt()
        } else {
            OffsetKey.offset() xor (0x5eb18d2d xor 0xdba27af6.toInt())
        }
        itemView.setBackgroundResource(bg2)
    }

    /**
     * A null value is handed to String.format unchanged, so the resource's format decides how it
     * appears.
     */
    private fun formatText(@StringRes type: Int, value: String?): String {
        val format = itemView.resources.getString(type)
        return String.format(format, value)
    }
}
