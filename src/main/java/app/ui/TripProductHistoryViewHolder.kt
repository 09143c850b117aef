/*
 * Binds one trip product redemption history entry into a RecyclerView row: it fills the text
 * fields, shows or hides a detail section, and draws a status progress indicator. bind stores the
 * state in item so that setExpanded can write the expanded flag back to it. It also wires two
 * click listeners that log the button text to analytics and broadcast the trip through
 * BroadcastListener. The status drawing first resets every status view and then applies the steps
 * in order by progress, so a later step can overwrite colors set by an earlier one.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.tripproduct.OrderStatus
import com.garvario.mymobione.data.response.tripproduct.TripProductHistory
import app.ui.MersenneTwister as MaskProvider

class TripProductHistoryViewHolder(
    val binding: LayoutBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until bind runs; a setExpanded call before that only changes the views.
     */
    private var item: TripProductHistoryState? = null
    private val context: Context = binding.root.context

    // Two of the color resource ids are masked with runtime keys
    private val colorHighlight = ContextCompat.getColor(context, KeyProvider.key() xor 0x2563D234)
    private val colorMuted = ContextCompat.getColor(context, MaskProvider.mask() xor 0x0738776B)
    private val colorNormal = ContextCompat.getColor(context, 0x7f060006)
    private val colorAccent = ContextCompat.getColor(context, 0x7f060019)

    fun bind(tripProductHistoryState: TripProductHistoryState, listener: ActionListener2?) {
        item = tripProductHistoryState
        val data = tripProductHistoryState.tripProductHistory

        binding.productNameText.text = data.validProductName
        binding.redeemInfo.apply {
            subtitleText.text = data.getDisplayRedeemPoint()
            titleText.text = data.getDisplayRedeemMile()
            valueText.text = data.validProductUnit
            // The relayout requests are queued on each view's message queue rather than run inside
            // bind.
            titleText.post { titleText.requestLayout() }
            valueText.post { valueText.requestLayout() }
        }
        binding.redeemDateText.text = data.validRedeemDate
        binding.redeemNoText.text = data.validRedeemNo
        binding.memberNameText.text = data.memberFullName
        binding.memberNoText.text = data.validMemberNo

        setExpanded(tripProductHistoryState.isExpanded)

        // newState comes from the captured state's isExpanded at click time, and setExpanded
        // writes it back through item, which is this same state object.
        binding.toggleButton.setOnClickListener { v ->
            val newState = !tripProductHistoryState.isExpanded
            trackClick((v as? TextView)?.text, tripProductHistoryState.tripProductHistory)
            // Both broadcasts are sent before the detail section changes visibility, so listeners
            // see the pre-toggle views.
            if (newState) {
                BroadcastListener.instance.showTripSummary(tripProductHistoryState.tripProductHistory)
            } else {
                BroadcastListener.instance.showTripReceipt(tripProductHistoryState.tripProductHistory)
            }
            setExpanded(newState)
        }

        binding.detailButton.setOnClickListener { v ->
            trackClick((v as? TextView)?.text, tripProductHistoryState.tripProductHistory)
            BroadcastListener.instance.showTripHistoryItem(tripProductHistoryState.tripProductHistory)
            // The listener is notified only after the click is logged and the broadcast is sent; a
            // null listener is skipped.
            listener?.onComplete()
        }

        // Bound last, after the text and expansion are set.
        bindStatus(data.validOrderStatus)
    }

    fun setExpanded(expanded: Boolean) {
        item?.setExpanded(expanded)
        // The detail container and the button label always follow the same flag.
        binding.detailContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        if (expanded) {
            binding.toggleButton.setText(0x7f12056b)
        } else {
            binding.toggleButton.setText(0x7f12056d)
        }
    }

    /**
     * The steps are cumulative. For example, progress 1 runs the first and second steps, leaving
     * the title in colorNormal and the subtitle in colorHighlight. A negative progress leaves only
     * the reset state. The threshold for the final step is computed at runtime.
     */
    private fun bindStatus(status: OrderStatus) {
        resetStatusViews()
        if (status.progress >= 0) {
            showFirstStep()
        }
        if (status.progress >= 1) {
            showSecondStep()
        }
        if (status.progress >= (RandomSource.seedInt() xor 0xfa1bf729.toInt())) {
            showFinalStatus(status)
        }
    }

    /**
     * View holders are reused, so without this reset a recycled row would keep the previous item's
     * icons, colors, footer text and notice.
     */
    private fun resetStatusViews() {
        binding.statusProgress.apply {
            imageLeft.visibility = View.INVISIBLE
            imageRight.visibility = View.INVISIBLE
            imageCenter.visibility = View.INVISIBLE
            titleView.setTextColor(colorMuted)
            subtitleView.setTextColor(colorMuted)
            footerView.setTextColor(colorMuted)
            footerView.setText(RandomSource.seedInt() xor 0x8509f253.toInt())
            footerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.statusNotice.visibility = View.GONE
    }

    private fun showFirstStep() {
        binding.statusProgress.apply {
            imageLeft.visibility = View.VISIBLE
            titleView.setTextColor(colorHighlight)
        }
    }

    /**
     * Demotes the title from highlight to normal, so only the newest reached step stays
     * highlighted.
     */
    private fun showSecondStep() {
        binding.statusProgress.apply {
            imageRight.visibility = View.VISIBLE
            subtitleView.setTextColor(colorHighlight)
            titleView.setTextColor(colorNormal)
        }
    }

    private fun showFinalStatus(status: OrderStatus) {
        binding.statusProgress.apply {
            imageCenter.visibility = View.VISIBLE
            // Redeemed and Expired each get their own color and start drawable, and Expired also
            // shows the notice. Any other status keeps the drawable-free footer left by the reset.
            footerView.setText(status.textResId)
            when (status) {
                OrderStatus.Redeemed -> {
                    footerView.setTextColor(colorHighlight)
                    footerView.setCompoundDrawablesWithIntrinsicBounds(
                        0x7f0801b0,
                        0,
                        0,
                        0
                    )
                }

                OrderStatus.Expired -> {
                    footerView.setTextColor(colorAccent)
                    footerView.setCompoundDrawablesWithIntrinsicBounds(
                        0x7f0801ae,
                        0,
                        0,
                        0
                    )
                    binding.statusNotice.visibility = View.VISIBLE
                }

                else -> footerView.setTextColor(colorNormal)
            }
            subtitleView.setTextColor(colorNormal)
            titleView.setTextColor(colorNormal)
        }
    }

    private fun trackClick(text: CharSequence?, data: TripProductHistory) {
        val tracker = Analytics.AnalyticsTracker.getInstance()
        // Nothing is logged when the view is not a TextView.
        text?.toString()?.let {
            tracker.logButtonClick(
                it,
                data.validProductName,
                data.validRedeemPoint,
                data.validRedeemMile,
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): TripProductHistoryViewHolder = ViewHolderFactory44.createView(parent)
    }
}
