/*
 * Shows one exchange item in a RecyclerView row: product image, name, formatted points and a "new"
 * badge. bind stores the position and item, puts the holder itself in the view tag and installs a
 * click listener. On click, the companion reads the holder back from the tag and passes its
 * current item and position to ExchangeItemListener. The ExchangeType parsed from the item decides
 * whether the point views are shown.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.exchange.ExchangeItem
import com.garvario.mymobione.home.exchange.ExchangeType

import java.text.DecimalFormat
import app.ui.NativeSeedHolder as MaskSource

/**
 * Holders are recycled, so every bind rewrites the fields that the click handler later reads.
 */
@Suppress("DEPRECATION")
class ExchangeItemViewHolder3(binding: CardItemBinding10) : RecyclerView.ViewHolder(binding.root) {

    private val productImage: ImageView = binding.icon
    private val newLabelBadge: ImageView = binding.badge
    private val nameText: TextView = binding.titleText
    private val pointText: TextView = binding.descriptionText
    private val pointUnitText: TextView = binding.timeText
    // The number pattern is stored encoded and decoded here
    private val pointFormat: DecimalFormat = DecimalFormat(run {
        val key = (OffsetSource.currentOffset() xor 0x5242).toShort()
        val codes = IntArray("".length)
        val scanner = CharScanner("")
        var index = 0
        while (scanner.hasNext()) {
            val ch = scanner.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index))
            index++
        }
        String(codes, 0, index)
    })
    private var position = RecyclerView.NO_POSITION
    private var item: ExchangeItem? = null

    /**
     * Reuses the position stored by the last bind, which is NO_POSITION if bind has never run on
     * this holder.
     */
    fun bindItem(item: ExchangeItem, listener: ExchangeItemListener) {
        bind(position, item, listener)
    }

    fun bind(index: Int, item: ExchangeItem, listener: ExchangeItemListener) {
        position = index
        this.item = item
        // The tag lets the shared companion click handler find this holder without capturing it.
        itemView.tag = this
        itemView.setOnClickListener { view -> onItemClicked(listener, view) }
        updateViews(item)
    }

    private fun updateViews(item: ExchangeItem) {
        ViewBinders14.getGlideRequests(itemView.context)
            .load(item.productPic).placeholder(0x7f080309)
            .error(0x7f080309)
            .into(productImage)
        nameText.text = item.displayName
        // An empty exchangeType skips this block, leaving the point views as the previous bind
        // left them. A non-empty name that matches no constant makes valueOf throw.
        if (item.exchangeType.isNotEmpty()) {
            val exchangeType = ExchangeType.valueOf(item.exchangeType)
            // The visibility used for hidden views is derived at runtime rather than written as a
            // constant.
            val noVisibility = MaskSource.currentMask() xor 0xcb3ceab0.toInt()
            when (exchangeType) {
                ExchangeType.MonthCard -> {
                    pointText.text = pointFormat.format(item.point.toDouble())
                    pointText.visibility = View.VISIBLE
                    pointUnitText.visibility = noVisibility
                }
                // Goods cards and tickets show no points at all. MonthCard and every other type
                // show the formatted point value.
                ExchangeType.GoodsCard, ExchangeType.Ticket -> {
                    pointUnitText.visibility = noVisibility
                    pointText.visibility = noVisibility
                }
                else -> {
                    pointText.text = pointFormat.format(item.point.toDouble())
                    pointText.visibility = View.VISIBLE
                    pointUnitText.visibility = noVisibility
                }
            }
        }
        // The badge is shown only when shouldShowNewLabel is true; otherwise it gets a
        // runtime-derived visibility value.
        newLabelBadge.visibility = if (item.shouldShowNewLabel) View.VISIBLE else (RandomSource.getSeedInt() xor 0xfa1bf72f.toInt())
    }

    companion object {
        fun create(parent: ViewGroup) =
            ExchangeItemViewHolder3(ViewBinders19.inflateFooter(LayoutInflater.from(parent.context), parent, false))

        private fun onItemClicked(listener: ExchangeItemListener, view: View) {
            val holder = view.tag as ExchangeItemViewHolder3
            // If no item has been bound yet, the click is ignored.
            holder.item?.let { listener.onExchangeItemSelected(it, holder.position) }
        }
    }
}
