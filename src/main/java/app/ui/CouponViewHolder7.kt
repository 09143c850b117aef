/*
 * Fills one coupon row from a CouponListItem. bind loads the icon and marks the voucher as used
 * when its status equals a decoded value. It passes that flag, the voucher number and both dates
 * to bindVoucherInfo, which fills the status, footer and date views. A present donator drives the
 * subtitle through showDonator. The date and subtitle visibility are set on every bind, so a
 * recycled row does not keep an earlier item's visibility.
 */
package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.coupon.CouponListItem
import com.garvario.mymobione.data.response.coupon.VoucherType

class CouponViewHolder7(private val binding: ListItemBinding6) :
    RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bind(item: CouponListItem) {
        val placeholder = ContextCompat.getDrawable(
            itemView.context,
            XorOffset.current() xor 0x489c5adc
        )
        // Glide ties the request to the row view and shows the placeholder until the icon arrives.
        // A new load into the same avatar replaces any earlier request.
        Glide.with(itemView)
            .load(item.iconURL)
            .placeholder(placeholder)
            .into(binding.avatar)

        val voucherStatus = item.voucherStatus
        val shift = XorShift.current() xor 0xFA1B8B7E.toInt()
        val statusKey = (XorBase.current() xor 7158).toShort()
        val statusStep = (XorBase.current() xor shift).toShort()

        // Decode the status value that marks a used voucher
        val encodedStatus = ""
        // The UTF-16 length is never smaller than the code point count, so writes cannot overrun
        // the array. statusLength counts only the filled slots.
        val statusCodes = IntArray(encodedStatus.length)
        val statusCursor = StringCursor(encodedStatus)
        var statusLength = 0
        while (statusCursor.hasMore()) {
            val codePoint = statusCursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Each value is shifted by statusKey xor (index times statusStep). At index 0 the
            // shift is statusKey alone; at index 2 it is statusKey xor 2*statusStep.
            statusCodes[statusLength] =
                codec.fromValue((statusKey.toInt() xor statusLength * statusStep) + value)
            statusLength++
        }

        // Only an exact, case-sensitive match marks the voucher as used.
        val necessary = when (voucherStatus) {
            String(statusCodes, 0, statusLength) -> true
            else -> false
        }

        bindVoucherInfo(
            necessary, item.voucherNo,
            item.displayUsedDate(),
            item.displayExpiredDate()
        )

        // A non-null donator makes the subtitle visible, but showDonator sets its text only for
        // voucher types M and E.
        item.donator?.let { donator ->
            showDonator(item.voucherType, donator)
            binding.subtitle.visibility = View.VISIBLE
        } ?: run {
            binding.subtitle.visibility = XorShift.current() xor 0xFA1BF723.toInt()
        }

        binding.title.text = item.displayCoupon()
    }

    private fun bindVoucherInfo(
        isUsed: Boolean,
        id: String?,
        usedDate: String?,
        expiredDate: String?
    ) {
        val status: String
        val desc: String

        // Used vouchers show the number line and a used-date footer. Unused ones hide the number
        // line and show the expiry date instead.
        if (isUsed) {
            status = itemView.context.getString(0x7f1200fb)

            val pad = XorPad.current() xor 0x783E0232
            val prefixFirst = (XorSeed.current() xor pad).toShort()
            val prefixSecond = (XorSeed.current() xor 28306).toShort()
            // A null used date adds nothing, so the footer is then only the decoded prefix.
            desc = StringBuilder().append(
                    TextUnmasker.decode("", prefixFirst, prefixSecond)
                ).append(usedDate ?: "").toString()

            // Decode the label shown in front of the voucher number
            val base = XorBase.current() xor 0xcbdbb9c4.toInt()
            val numberOffset = (XorSalt.current() xor 0xFFFF8021.toInt()).toShort()
            val numberKey = (XorSalt.current() xor base).toShort()
            val encodedLabel = ""
            val labelCodes = IntArray(encodedLabel.length)
            val labelCursor = StringCursor(encodedLabel)
            var labelLength = 0
            while (labelCursor.hasMore()) {
                val codePoint = labelCursor.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Unlike the status loop, this shift grows by one per index: numberOffset plus
                // numberKey plus the index.
                labelCodes[labelLength] =
                    codec.fromValue(numberOffset + labelLength + value + numberKey)
                labelLength++
            }

            binding.date.text = StringBuilder().append(
                        String(labelCodes, 0, labelLength)
                    ).append(id)
                .toString()

            binding.date.visibility = View.VISIBLE
        } else {
            status = itemView.context.getString(0x7f1200d0)

            // Decode the label shown in front of the expiry date
            val expiryKey = (XorSeed.current() xor 12868).toShort()
            val expiryStep = (XorSeed.current() xor 21308).toShort()
            val encodedLabel = ""
            val labelCodes = IntArray(encodedLabel.length)
            val labelCursor = StringCursor(encodedLabel)
            var labelLength = 0
            while (labelCursor.hasMore()) {
                val codePoint = labelCursor.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                labelCodes[labelLength] = codec.fromValue(
                    codec.toValue(codePoint) - (labelLength * expiryStep xor expiryKey.toInt())
                )
                labelLength++
            }

            desc = StringBuilder()
                .append(String(labelCodes, 0, labelLength))
                .append(expiredDate)
                .toString()

            // GONE rather than INVISIBLE, so the row collapses the space the number line took.
            binding.date.visibility = View.GONE
        }

        binding.detail.text = status
        binding.footer.text = desc
    }

    private fun showDonator(type: VoucherType?, donator: String) {
        if (type == VoucherType.M || type == VoucherType.E) {
            val original = itemView.context.getString(
                XorBase.current() xor 0x4B360504
            )
            // The resource text is a format pattern. Its placeholder receives the donator,
            // formatted with the default locale.
            val subtitle = String.format(original, donator)
            binding.subtitle.text = subtitle
        }
    }
}
