/*
 * Binds one point-history entry to a card row. It sets the title resource on the price view, then
 * shows the date and rest views only when those values are present. The divider shows only when
 * rest is absent. When rest is present, its text colour depends on whether it starts with a prefix
 * string built at runtime.
 */
package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.PointHistoryViewValue
import app.ui.RandomSource as MaskSeed
import app.ui.RandomSource4 as MixSeed

class PointCardViewHolder(
    private val binding: DetailBinding4
) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun bind(point: PointHistoryViewValue) {
        val pointCard = point.pointCard

        binding.priceView.setText(pointCard.expireTitleResId)
        val titleView = binding.titleView
        val date = pointCard.date
        // Visibility applied to views whose value is absent
        val hiddenVisibility = MaskSeed.value() xor 0xfa1bf723.toInt()
        titleView.setVisibility(if (date == null) hiddenVisibility else View.VISIBLE)
        if (date != null) {
            // Text is set only when a date exists. A recycled holder keeps its old text, but the
            // view is hidden in that case.
            titleView.setText(AmountFormatter.normalizeDate(pointCard.date))
        }
        val subtitleView = binding.subtitleView
        val rest = pointCard.rest
        subtitleView.setVisibility(if (rest == null) hiddenVisibility else View.VISIBLE)
        // The divider toggles opposite to the subtitle, so exactly one of the two is visible.
        binding.dividerView.setVisibility(if (rest == null) View.VISIBLE else hiddenVisibility)
        if (rest != null) {
            subtitleView.setText(DateNumberFormatter.formatNumber(rest))
            val ctx = subtitleView.getContext()
            val prefixKey = (MaskSeed.value() xor 0xfa1bb3be.toInt()) xor TwistSeed.value()
            // The prefix match is case-sensitive because ignoreCase is false. Both colour resource
            // ids are derived from seed values.
            val colorRes = if (rest.startsWith(
                    StringDeobfuscator.decode("", prefixKey.toShort()),
                    false
                )
            ) MaskSeed.value() xor (0x4b8e9147 xor 0xce936675.toInt()) else MixSeed.value() xor 0x2563d234
            subtitleView.setTextColor(ContextCompat.getColor(ctx, colorRes))
        }
    }

    companion object {
    }
}
