/*
 * Binds one applied statement credit item into a RecyclerView row and lets the user expand or
 * collapse a detail section. bind fills the text fields and then picks a layout by status. Only
 * statuses other than CANCELED and UNKNOWN get the redeemed total, the expand button and the
 * points and coupon details. The expanded state is kept on the item's isExpandDetail flag rather
 * than in the holder, so a recycled row can restore it. A click goes through the companion's
 * onExpandClick, which updates the views from the old flag and then flips it.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.creditcard.StatementCreditAppliedItem
import com.garvario.mymobione.data.response.creditcard.StatementedCreditAppliedStatus

/**
 * The views are looked up from the binding once, when the holder is built, and every later bind
 * call reuses them.
 */
class StatementCreditAppliedViewHolder(binding: ProfileHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val merchantView = binding.dateView
    private val cardNumberView = binding.nameView
    private val transactionDateView = binding.badgeView
    private val transactionAmountView = binding.levelView
    private val redeemedTotalView = binding.phoneView
    private val statusView = binding.websiteView
    private val expandButton = binding.row2
    private val expandArrowView = binding.iconView
    private val detailLayout = binding.actionRow
    private val enlargeRateLayout = binding.row3
    private val pointLayout = binding.cardView
    private val redeemedPointView = binding.addressView
    private val redeemedAmountView = binding.emailView
    private val couponSpace = binding.spacer
    private val couponLayout = binding.row1
    private val couponAmountView = binding.titleView

    fun bind(paymentItem: StatementCreditAppliedItem) {
        merchantView.text = paymentItem.validDisplayMerchant
        cardNumberView.text = paymentItem.lastCreditNumbers
        transactionDateView.text = paymentItem.transactionDateFormat
        transactionAmountView.text = paymentItem.displayTransactionAmount

        val status = paymentItem.status
        // For example, a CANCELED item takes the else branch, which hides the total, the button
        // and the detail section.
        if (status != StatementedCreditAppliedStatus.CANCELED && status != StatementedCreditAppliedStatus.UNKNOWN) {
            // 顯示紅字, 箭頭
            redeemedTotalView.visibility = View.VISIBLE
            expandButton.visibility = View.VISIBLE
            redeemedTotalView.text =
                String.format(getResourceString(R.string.statement_credit_applied_redeemed_total_amount), paymentItem.displayRedeemedTotalAmount)

            // Because holders are recycled, the item's flag is the only record of whether its
            // detail section was open.
            if (paymentItem.isExpandDetail) {
                // 還原展開狀態
                detailLayout.visibility = View.VISIBLE
            } else {
                detailLayout.visibility = View.GONE
            }
            bindPointsAndCoupon(paymentItem)
            // The listener is set again on each bind so that it captures the item now shown,
            // replacing the one from the previous item.
            expandButton.setOnClickListener {
                onExpandClick(paymentItem, this, it)
            }
        } else {
            // 不顯示紅字, 箭頭, 且不展開中間 row
            redeemedTotalView.text = ""
            redeemedTotalView.visibility = View.GONE
            expandButton.visibility = View.GONE
            detailLayout.visibility = View.GONE
        }
        statusView.setText(status.statusResId)
    }

    /**
     * Takes the state from before the click. If it was true, the section was open, so the arrow
     * goes back to 0 degrees and the detail hides. If it was false, the arrow turns to 180 and the
     * detail shows.
     */
    private fun setDetailExpanded(isInitExpanded: Boolean) {
        if (isInitExpanded) {
            ViewRotator.rotate(expandArrowView, 0f)
            detailLayout.visibility = View.GONE
        } else {
            ViewRotator.rotate(expandArrowView, 180f)
            detailLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Each branch sets the visibility of every view it touches, so a recycled row never keeps a
     * stale section. The spacer shows only when both points and a coupon are present.
     */
    private fun bindPointsAndCoupon(paymentItem: StatementCreditAppliedItem) {
        if (paymentItem.isAvailableUsedPoint) {
            pointLayout.visibility = View.VISIBLE
            redeemedPointView.text = String.format(getResourceString(R.string.statement_credit_applied_redeem_amount), paymentItem.displayRedeemedPoint)
            redeemedAmountView.text = paymentItem.displayRedeemedAmount
            if (paymentItem.isEnlargeRate) {
                enlargeRateLayout.visibility = View.VISIBLE
            } else {
                enlargeRateLayout.visibility = View.GONE
            }
            if (paymentItem.isUsedCoupon) {
                couponSpace.visibility = View.VISIBLE
                couponLayout.visibility = View.VISIBLE
                couponAmountView.text = paymentItem.displayRedeemedCouponAmount
            } else {
                couponSpace.visibility = View.GONE
                couponLayout.visibility = View.GONE
            }
        } else {
            pointLayout.visibility = View.GONE
            couponSpace.visibility = View.GONE
            if (paymentItem.isUsedCoupon) {
                couponLayout.visibility = View.VISIBLE
                couponAmountView.text = paymentItem.displayRedeemedCouponAmount
            } else {
                couponLayout.visibility = View.GONE
            }
        }
    }

    private fun getResourceString(resId: Int): String {
        return itemView.resources.getString(resId)
    }


    companion object {
        fun create(parent: ViewGroup): StatementCreditAppliedViewHolder = ViewHolderFactory10.createViewHolder(parent)

        private fun onExpandClick(
            statementCreditAppliedItem: StatementCreditAppliedItem,
            holder: StatementCreditAppliedViewHolder,
            view: View?
        ) {
            // Reads the flag before flipping it, because setDetailExpanded expects the old value.
            // For example, if the flag is false, the detail shows, the arrow turns 180 and the
            // flag becomes true.
            val isInitExpanded = statementCreditAppliedItem.isExpandDetail
            holder.setDetailExpanded(isInitExpanded)
            statementCreditAppliedItem.isExpandDetail = !isInitExpanded

        }
    }
}
