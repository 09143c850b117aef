/*
 * Shows one exchange item in a RecyclerView row. bind stores the item and tags the row view with
 * this holder. It then sets a click listener and fills in the image, name, price and badge. The
 * price is shown as formatted points only for the points and event exchange types. The badge shows
 * while the item's creation time is fewer whole days ago than a set threshold. A click reads the
 * holder back from the view tag and reports its stored item together with the adapter position.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.exchange.ExchangeItem
import com.garvario.mymobione.home.exchange.ExchangeType
import java.text.DecimalFormat
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

class ExchangeItemViewHolder4(binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is set in bind and read by onItemClick, which reports nothing while it is null.
     */
    private var exchangeItem: ExchangeItem? = null

    private val productImage: ImageView
    private val badgeView: ImageView
    private val nameText: TextView
    private val priceText: TextView

    // The format pattern is kept encoded and rebuilt here.
    private val pointFormat = DecimalFormat(run {
        val shift = (RedMask.value() xor (0x31b75c0a xor 0x31b72670)).toShort()
        // Code points never outnumber chars, so an array sized to the char length always fits, and
        // length counts only the filled slots.
        val codes = IntArray("".length)
        val scanner = CodePointScanner("")
        var length = 0
        while (scanner.hasNext()) {
            val codePoint = scanner.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is lowered by twice the shift plus its index, so the offset grows by
            // one per character; with shift s, the character at index 2 is lowered by 2s+2.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (shift + shift + length))
            length++
        }
        String(codes, 0, length)
    })

    init {
        productImage = binding.iconImage
        badgeView = binding.arrowImage
        nameText = binding.nameText
        priceText = binding.valueText
    }

    fun bind(item: ExchangeItem, listener: ExchangeItemListener) {
        exchangeItem = item

        // The companion click handler has no link to this holder, so it gets the holder back from
        // the clicked view's tag.
        itemView.tag = this

        itemView.setOnClickListener {
            onItemClick(listener, this, it)
        }

        bindItem(item)
    }

    private fun bindItem(item: ExchangeItem) {
        val placeholderRes = AmberMask.value() xor 0x736747d
        GlideFactory2.getGlideRequests(itemView.context)
            .load(item.productPic)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .into(productImage)

        nameText.text = item.displayName
        // When the type is empty, the price visibility is left unchanged, so a recycled row keeps
        // its earlier setting; a non-empty type that is not in ExchangeType makes valueOf throw
        // IllegalArgumentException.
        if (item.exchangeType.isNotEmpty()) {
            when (ExchangeType.valueOf(item.exchangeType)) {
                ExchangeType.EXCHANGE_TYPE_POINTS, ExchangeType.EXCHANGE_TYPE_EVENT -> {
                    priceText.text = pointFormat.format(item.point.toDouble())
                    priceText.visibility = View.VISIBLE
                }

                else ->
                    priceText.visibility = GrayMask.value() xor 0x4a990931
            }
        }

        bindTime(item.createTime)
    }

    private fun bindTime(time: String?) {
        if (time != null) {
            val startDateTime = DateTime(DateParser.parseMillis(time))
            val endDateTime = DateTime(Date())
            // PeriodType.days() counts only whole days between creation and now, so a partial day
            // does not count.
            val period = Period(startDateTime, endDateTime, PeriodType.days())
            badgeView.visibility =
                if (period.days < (GreenMask.value() xor (0x43c92967 xor 0x77ed2cbb))) View.VISIBLE else View.INVISIBLE
        } else {
            // With no creation time the badge is hidden, but it still keeps its layout space.
            badgeView.visibility = View.INVISIBLE
        }
    }

    companion object {
        private fun onItemClick(listener: ExchangeItemListener, holder: ExchangeItemViewHolder4, view: View) {
            val tag = view.tag as ExchangeItemViewHolder4
            tag.exchangeItem?.let {
                // bindingAdapterPosition is NO_POSITION (-1) if the holder is no longer bound to
                // the adapter when the click arrives.
                listener.onExchangeItemSelected(it, holder.bindingAdapterPosition)
            }
        }
    }
}
