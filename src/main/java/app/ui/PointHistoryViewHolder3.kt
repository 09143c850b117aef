/*
 * Binds one point-history row. It sets text on the price view from a resource id, always hides the
 * title, and shows either a divider or the coupon text, depending on whether a coupon value is
 * present.
 */
package app.ui

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.PointHistoryViewValue
import app.ui.RandomSource4 as OffsetSeed
import com.garvario.mymobione.R

class PointHistoryViewHolder3(val binding: DetailBinding4) : RecyclerView.ViewHolder(binding.root) {

    fun bind(value: PointHistoryViewValue) {
        val shopeeCoupon = value.shopeeCoupon

        // masked string resource id
        binding.priceView.setText(OffsetSeed.value() xor 0x2577d379)

        binding.titleView.isVisible = false
        // Both branches set both visibilities, so a recycled row never keeps the previous item's
        // state.
        if (shopeeCoupon.isNullOrBlank()) {
            binding.dividerView.isVisible = true
            binding.subtitleView.isVisible = false
        } else {
            binding.dividerView.isVisible = false
            binding.subtitleView.isVisible = true
            binding.subtitleView.text = shopeeCoupon
            binding.subtitleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey333))
        }
    }
}
