/*
 * Binds one CouponListItem into a card row showing its icon, name, status header, expiry label,
 * send date and apply action. bind first calls hideStatusViews to put the status views back to
 * their defaults. It then calls bindStatus, which picks the header by received status. For
 * received coupons that have not expired, bindReceived recolours the status text, shows the use
 * action and calls bindExpiredDays for the day badge. Rows are recycled, so the reset step keeps a
 * badge or action from the previous item off this one.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.coupon.CouponListItem
import com.garvario.mymobione.data.response.coupon.ReceivedStatus
import com.garvario.mymobione.R

class CouponViewHolder9(
    private val binding: CardItemBinding8,
    private val listener: CouponListener,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, listener: CouponListener): CouponViewHolder9 =
            CouponViewHolder9(ViewBindingHelper4.inflateCardItem(LayoutInflater.from(parent.context), parent, false), listener)
    }

    fun bind(item: CouponListItem) {
        // The listener is set again on every bind, so a recycled row reports its current item
        // rather than the one it held before.
        binding.balanceView.setOnClickListener { listener.onCouponApplied(item) }

        hideStatusViews()

        binding.imageView.run {
            val placeholder =
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.img_coupon_default,
                )
            // Glide shows the default coupon image in the image view while the icon URL loads.
            Glide
                .with(itemView)
                .load(item.iconURL)
                .placeholder(placeholder)
                .into(this)
        }

        bindStatus(
            item.receivedStatus,
            item.isExpired,
            item.restExpiredDays,
            item.receiver,
        )

        binding.nameView.run {
            text = item.displayCoupon()
            // Only unreceived coupons that have not expired get the unreceived colour; every other
            // case uses the normal coupon colour.
            setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.receivedStatus == ReceivedStatus.UNRECEIVED && !item.isExpired) {
                        R.color.coupon_unreceived_text_color
                    } else {
                        R.color.coupon_text_color
                    },
                ),
            )
        }

        // Decodes the label shown in front of the expiry date
        val labelSeed = (SgG.zp() xor 0xcbdb8c8f.toInt() xor FxG.iq()).toShort()
        val labelCodes = IntArray("".length)
        val labelReader = sJG("")
        var labelLength = 0
        while (labelReader.UrG()) {
            val codePoint = labelReader.NrG()
            val glyph = uxG.OA(codePoint)
            val mask = JB.UU[labelLength % JB.UU.size]
            labelCodes[labelLength] =
                glyph.xXG(((labelSeed + labelSeed + labelLength) xor mask.toInt()) + glyph.gXG(codePoint))
            labelLength++
        }
        // The status line is the label above followed by the formatted expiry date.
        binding.statusView.text = String(labelCodes, 0, labelLength) + item.displayExpiredDate()
        binding.noteView.text = item.displaySendDate()
    }

    private fun bindStatus(
        status: ReceivedStatus,
        expired: Boolean,
        restDays: Int,
        receiver: String,
    ) {
        // Statuses not listed fall into the empty branch and change neither the header nor the
        // value text.
        when (status) {
            ReceivedStatus.RECEIVED -> bindReceived(expired, restDays)
            ReceivedStatus.SENT -> {
                binding.headerLayout.visible()
                // Sent coupons show the sent label, with the receiver name filled into the
                // coupon_receiver format string.
                binding.codeView.text = itemView.context.getString(R.string.coupon_sent)
                binding.valueView.text =
                    String.format(
                        itemView.context.getString(R.string.coupon_receiver),
                        receiver,
                    )
            }

            ReceivedStatus.APPLICABLE, ReceivedStatus.USED, ReceivedStatus.UNRECEIVED -> {
                binding.headerLayout.gone()
                binding.valueView.text = ""
            }

            else -> {}
        }
    }

    private fun bindReceived(
        expired: Boolean,
        restDays: Int,
    ) {
        // Expired coupons show the expired label and the header. Unexpired ones hide the header,
        // recolour the status text, and show the day badge and the use action.
        if (expired) {
            binding.codeView.text = itemView.context.getString(R.string.coupon_expired)
            binding.headerLayout.visible()
            binding.valueView.text = itemView.context.getString(R.string.coupon_code)
        } else {
            binding.headerLayout.gone()
            binding.statusView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.coupon_unreceived_text_color,
                ),
            )

            bindExpiredDays(restDays)

            binding.valueView.text = itemView.context.getString(R.string.coupon_use)
            // balanceView carries the apply click set in bind and is shown only on this path,
            // since hideStatusViews hides it first.
            binding.balanceView.visible()
        }
    }

    private fun bindExpiredDays(restDays: Int) {
        // When restDays is 0, the badge shows the text from JSE.qU. From 1 to 7, for example 3, it
        // shows a prefix character, then 3, then a suffix character. At 8 or more, or below 0, the
        // badge is hidden.
        if (restDays == 0) {
            binding.dateView.text = JSE.qU("", (FxG.iq() xor (0x1afbeb0f xor 0xe5047828.toInt())).toShort())
            binding.dateView.visible()
        } else if (restDays in 1 until 8) {
            val prefix = (0x58b52ae5 xor 0x08054fcd xor 0x50b03741).toChar()
            val suffix = (uVG.xA() xor (0x56b64a76 xor 0x0cd3c165)).toChar()
            binding.dateView.text = "" + prefix + restDays + suffix
            binding.dateView.visible()
        } else {
            binding.dateView.gone()
        }
    }

    /**
     * Resets the date badge, status colour and apply action before each bind sets its own.
     */
    private fun hideStatusViews() {
        binding.run {
            dateView.gone()
            statusView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.coupon_text_color,
                ),
            )
            balanceView.gone()
        }
    }
}
