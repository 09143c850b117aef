/*
 * Binds one exchange entry into a list card. bind stores the item as the row's tag and sets the
 * click listener. bindDetails then loads the product image, sets the name and picks which point
 * and label views show from the exchange type. bindDate finally shows or hides the date badge by
 * the item's age in whole days. The row views and the number format are captured once in init and
 * reused each time a recycled row is bound again.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.exchange.ExchangeItem
import com.garvario.mymobione.home.exchange.ExchangeType
import com.google.android.material.imageview.ShapeableImageView
import java.text.DecimalFormat
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.ReadableInstant

internal class ExchangeItemViewHolder5(binding: CardItemBinding5) :
    RecyclerView.ViewHolder(binding.root) {
    private val productImage: ShapeableImageView
    private val dateBadge: ImageView
    private val nameView: TextView
    private val typeView: TextView
    private val pointsLabel: TextView
    private val pointsView: TextView
    private val pointsFormat: DecimalFormat

    init {
        productImage = binding.avatar
        dateBadge = binding.badge
        nameView = binding.nameText
        typeView = binding.labelText
        pointsLabel = binding.timeText
        pointsView = binding.priceText
        // Built once per holder, from a pattern returned by SingleKeyDecoder, and shared by every
        // bind.
        pointsFormat = DecimalFormat(
            SingleKeyDecoder.decode("", (0xFFFFDD29.toInt() xor IntSeedSource.get()).toShort())
        )
    }

    fun bind(item: ExchangeItem, onClickListener: View.OnClickListener) {
        // The tag lets a listener shared by all rows read back which item the clicked view shows.
        itemView.tag = item
        itemView.setOnClickListener(onClickListener)
        bindDetails(item)
    }

    private fun bindDetails(item: ExchangeItem) {
        // Drawable resource id used while loading and on failure
        val placeholderRes = IntMaskSource.get() xor 0x7367467
        // The same drawable covers loading and failure, so a recycled row does not keep showing
        // the previous product's image.
        ViewBinders14.getGlideRequests(itemView.context)
            .load(item.productPic)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .into(productImage)
        nameView.text = item.displayName
        if (item.exchangeType.isNotEmpty()) {
            // valueOf throws IllegalArgumentException when the string is non-empty but names no
            // ExchangeType. An empty string skips all type handling and binds only the date.
            val type: ExchangeType = ExchangeType.valueOf(item.exchangeType)
            val visibility: Int = IntSeedSource.get() xor 0x5A65D232
            when (type) {
                ExchangeType.AMOUNT, ExchangeType.CONVERSION -> {
                    // The point value is formatted as a double, and the label text then depends on
                    // which of the two types it is.
                    typeView.text = pointsFormat.format(item.point.toDouble())
                    typeView.visibility = View.VISIBLE
                    // String resource ids for the conversion and count labels
                    pointsLabel.setText(if (type == ExchangeType.CONVERSION) 0x7F1201FD else 0x7F12041C)
                    pointsLabel.visibility = View.VISIBLE
                    pointsView.visibility = visibility
                }
                else -> {
                    // Other types give both value views the same computed visibility and blank the
                    // label. The branch binds the date and returns early so the bindDate at the
                    // end does not run a second time.
                    pointsView.visibility = visibility
                    typeView.visibility = visibility
                    pointsLabel.visibility = View.VISIBLE
                    pointsLabel.text = ""
                    bindDate(item.createTime)
                    return
                }
            }
        }
        bindDate(item.createTime)
    }

    private fun bindDate(dateString: String?) {
        val visibility: Int
        if (dateString != null) {
            val start = DateTime(DateUtils.parseMillis(dateString))
            val end = DateTime(Date())
            // Counts whole days from creation to now. For example, an item created 3 days and 20
            // hours ago gives 3.
            val duration = Period(start as ReadableInstant, end as ReadableInstant, PeriodType.days())
            // Below the day threshold from IntKeySource the badge shows (0 is View.VISIBLE).
            // Otherwise it is hidden (4 is View.INVISIBLE).
            visibility = if (duration.getDays() < (IntKeySource.get() xor 0x379459c8)) 0 else 4
        } else {
            // Without a creation time the badge is hidden, so a recycled row never keeps its old
            // badge.
            visibility = View.INVISIBLE
        }
        dateBadge.visibility = visibility
    }

    companion object
}
