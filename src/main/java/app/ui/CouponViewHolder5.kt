/*
 * Binds one coupon list item into a card row. A tap hands the coupon to the listener, and Glide
 * loads its icon with a local drawable as placeholder. The donator, name, expiry and remaining-day
 * labels and a badge are filled from the coupon's fields. The donator row and the day label are
 * shown or hidden on every bind, since a recycled holder keeps whatever visibility the previous
 * bind left.
 */
package app.ui

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.coupon.CouponListItem
import com.garvario.mymobione.data.response.coupon.VoucherType
import app.ui.RandomSource as EtaKey
import app.ui.SeedGenerator as GammaKey
import app.ui.NativeSeedHolder as ThetaKey
import com.garvario.mymobione.R

class CouponViewHolder5(
    private val binding: ProfileCardBinding2,
    private val listener: CouponListener,
) : RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bind(coupon: CouponListItem, today: Long) {
        binding.root.setOnClickListener {
            listener.onCouponApplied(coupon)
        }
        val placeholder = ContextCompat.getDrawable(itemView.context, R.drawable.beacon_truck)
        Glide.with(itemView)
            .load(coupon.iconURL)
            .placeholder(placeholder)
            .into(binding.avatarImage)

        // Visibility depends only on donator being non-null; the voucher type only decides whether
        // showDonator writes the text.
        val donator = coupon.donator
        if (donator != null) {
            showDonator(coupon.voucherType, donator)
            binding.rankText.visibility = View.VISIBLE
        } else {
            binding.rankText.visibility = View.GONE
        }

        binding.nameText.text = coupon.displayCoupon()
        showExpiry(coupon.displayExpiredDate(), coupon.restExpiredDays)

        // The badge shows only while orangePointRefTime is later than today: with today at 100, a
        // reference time of 100 hides it and 101 shows it.
        binding.badgeImage.visibility = if (coupon.orangePointRefTime <= today) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun showDonator(voucherType: VoucherType, donator: String) {
        if (
           voucherType == VoucherType.M ||
           voucherType == VoucherType.E
        ) {
            // The resource string is a format pattern, and String.format substitutes the donator
            // name into it.
            val category = itemView.context.getString(R.string.nameBy_category)
            val text = String.format(category, donator)
            binding.rankText.text = text
        }
    }

    private fun showExpiry(expiredDate: String, remainingDays: Int) {
        val labelKey = EtaKey.value() xor -98839624
        // EtaKey xor a constant, then xor AlphaKey, is narrowed to 16 bits as the decoder key, and
        // the decoded label is put in front of the expiry date.
        binding.scoreText.text = MaskedTextDecoder.decode("", (labelKey xor AlphaKey.value()).toShort()) + expiredDate
        // Zero remaining days gets a fixed decoded label instead of a count.
        if (remainingDays == 0) {
            val todayKey = (0x10851fe3 xor 0x24466f2c) xor ThetaKey.value()
            binding.levelText.text = ShiftedTextDecoder.decode("", (todayKey xor EtaKey.value()).toShort())
            binding.levelText.visibility = View.VISIBLE
        } else {
            // Upper bound of the countdown range, also used as the visibility when outside it.
            val dayLimit = BetaKey.value() xor (0x56fb24c3 xor 0x2ec553a5)
            // Counts from 1 up to but not including dayLimit get the countdown; dayLimit itself,
            // larger counts and negative counts all take the else branch.
            if (remainingDays in 1 until dayLimit) {
                val prefix = GammaKey.value() xor -1686086602
                val suffix = (0x7884f0da xor 0x829f5ed8.toInt()) xor EtaKey.value()
                // Prefix and suffix are each an Int narrowed to a Char, and they frame the decimal
                // day count.
                binding.levelText.text = "" + prefix.toChar() + remainingDays + suffix.toChar()
                binding.levelText.visibility = View.VISIBLE
            } else {
                binding.levelText.visibility = dayLimit
            }
        }
    }
}
