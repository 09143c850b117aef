/*
 * Fills one RecyclerView row with a credit-card statement transaction and forwards taps on its
 * redeem view to a listener. Each bind overwrites every field from the detail, toggles the points
 * and coupon views, and replaces the click listener, so recycled rows never keep an earlier
 * transaction's state.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

class StatementDetailViewHolder(binding: SummaryLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val merchantView: TextView = binding.detailText
    private val cardNumberView: TextView = binding.valueText
    private val dateView: TextView = binding.actionText
    private val amountView: TextView = binding.noteText
    private val pointsView: TextView = binding.labelText
    private val redeemButton: TextView = binding.titleText
    private val couponIconView: TextView = binding.subtitleText

    fun bind(detail: StatementCreditCardDetail, listener: StatementCardDetailListener?) {
        merchantView.text = detail.getValidDisplayMerchant()
        cardNumberView.text = detail.getLastCreditNumbers()
        dateView.text = detail.getTransactionDateFormat()
        amountView.text = detail.getDisplayTransactionAmount()
        // Redeemable points are only shown once the minimum threshold is reached
        if (detail.points < Constants4.redeemPointsThreshold) {
            pointsView.visibility = View.GONE
        } else {
            pointsView.visibility = View.VISIBLE
            pointsView.text = itemView.context.getString(
                R.string.availableRp,
                detail.getDisplayRedeemMaxAmount()
            )
        }
        // Set again on every bind so a recycled row reports the detail it currently shows, not the
        // one it showed before.
        redeemButton.setOnClickListener { handleRedeemClick(this, listener, detail, it) }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden icon takes no layout space.
        couponIconView.visibility = if (detail.getShouldShowCouponIcon()) 0 else 8
    }

    companion object {
        fun create(parent: ViewGroup): StatementDetailViewHolder = SimpleViewHolderCreator.create(parent)

        private fun handleRedeemClick(
            holder: StatementDetailViewHolder,
            listener: StatementCardDetailListener?,
            detail: StatementCreditCardDetail,
            view: View
        ) {
            // -1 is RecyclerView.NO_POSITION, so taps on a row being removed or not yet laid out
            // are ignored, as are taps when no listener was given.
            if (holder.getBindingAdapterPosition() != -1 && listener != null) {
                listener.onCardDetailLoaded(detail)
            }
        }
    }
}
