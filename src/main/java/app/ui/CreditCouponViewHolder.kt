/*
 * Binds one statement credit coupon into a recycled list row and picks the row's look from the
 * coupon's status. bind fills the texts shared by every status, the footer status text and the
 * right image. It then hands off to bindActiveCoupon for ACTIVE and INACTIVE, or to
 * bindRedeemedCoupon for any other status. Both branches set the same views: left image, title,
 * unit visibility, text colors, click listeners and vertical padding. That way a recycled row
 * keeps nothing from the coupon it showed before.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.garvario.mymobione.R

class CreditCouponViewHolder(private val binding: ItemCreditCouponBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * showRightImage defaults to false, so callers that leave it out get a right image that is
     * hidden but still takes up its space.
     */
    fun bind(showRightImage: Boolean = false, coupon: StatementCreditCoupon, listener: CouponActionListener) {
        binding.apply {
            valueText.text = coupon.activityName
            subtitleText.text = itemView.context.getString(R.string.credit_coupon_double_discount, AmountFormatter.formatSigned(coupon.discount))
            captionText.text = itemView.context.getString(R.string.credit_coupon_min_amount, AmountFormatter.formatSigned(coupon.validMinTxAmt))
            footerText.apply {
                setText(coupon.status.resId)
                // Only INACTIVE gets the warning drawable above the footer text. Passing 0 for
                // every other slot and status removes any drawable a recycled row still carries.
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    if (coupon.status == StatementCreditCoupon.Status.INACTIVE) R.drawable.view_profile_credit_coupon_warning else 0,
                    0,
                    0
                )
            }
            rightImage.visibility = if (showRightImage) View.VISIBLE else View.INVISIBLE
        }

        // ACTIVE and INACTIVE share the clickable layout. Every other status falls through to the
        // redeemed layout, which has no click handling.
        when (coupon.status) {
            StatementCreditCoupon.Status.ACTIVE, StatementCreditCoupon.Status.INACTIVE -> bindActiveCoupon(coupon, listener)
            else -> bindRedeemedCoupon(coupon)
        }
    }

    private fun bindActiveCoupon(
        coupon: StatementCreditCoupon,
        listener: CouponActionListener
    ) {
        itemView.loadGlideRequest().load(R.drawable.b13).into(binding.leftImage)
        // The title is the available label and validDatePeriod joined by one space.
        binding.titleText.setText(itemView.context.getString(R.string.credit_coupon_available) + ' ' + coupon.validDatePeriod)
        binding.unitText.visibility = View.VISIBLE
        binding.contentLayout.setOnClickListener { listener.onCouponSelected(coupon) }
        // ACTIVE rows use the default text color with the warning footer color. INACTIVE rows get
        // the disabled colors but keep both click listeners.
        when (coupon.status) {
            StatementCreditCoupon.Status.ACTIVE -> {
                binding.apply {
                    val color = ContextCompat.getColor(itemView.context, R.color.creditCoupon_list_default_valueText)
                    valueText.setTextColor(color)
                    subtitleText.setTextColor(color)
                    captionText.setTextColor(color)
                    titleText.setTextColor(color)
                    footerText.setTextColor(ContextCompat.getColor(itemView.context, R.color.creditCoupon_list_warning_footerText))
                }
            }
            else -> {
                binding.apply {
                    val color = ContextCompat.getColor(itemView.context, R.color.creditCoupon_list_disable_textColor)
                    valueText.setTextColor(color)
                    subtitleText.setTextColor(color)
                    captionText.setTextColor(color)
                    titleText.setTextColor(color)
                    footerText.setTextColor(ContextCompat.getColor(itemView.context, R.color.creditCoupon_list_disable_footerText))
                }
            }
        }
        // A tap on frameLayout reports a cancel, while a tap on contentLayout reports a selection
        // of the same coupon.
        binding.frameLayout.setOnClickListener { listener.onCouponCancelled(coupon) }
        // Active rows get 12dp above and below, against 21.5dp for redeemed rows, which hide
        // unitText.
        applyVerticalPadding(12f)
    }

    private fun bindRedeemedCoupon(coupon: StatementCreditCoupon) {
        itemView.loadGlideRequest().load(R.drawable.b12).into(binding.leftImage)
        binding.titleText.text = itemView.context.getString(R.string.credit_coupon_redeemed, coupon.validRedeemedDate)
        // GONE, not INVISIBLE, so the unit text gives up its space in redeemed rows.
        binding.unitText.visibility = View.GONE
        // Listeners are cleared here and on frameLayout so a row recycled from an active coupon
        // stops reporting taps.
        binding.contentLayout.setOnClickListener(null)
        binding.apply {
            val color = ContextCompat.getColor(itemView.context, R.color.creditCoupon_list_disable_textColor)
            valueText.setTextColor(color)
            subtitleText.setTextColor(color)
            captionText.setTextColor(color)
            titleText.setTextColor(color)
            footerText.setTextColor(ContextCompat.getColor(itemView.context, R.color.creditCoupon_list_disable_footerText))
        }
        binding.frameLayout.setOnClickListener(null)
        applyVerticalPadding(21.5f)
    }

    /**
     * Only the top and bottom padding change. Left and right are read back from contentLayout and
     * kept. The dp value is turned into pixels through the context's dipToPixels.
     */
    private fun applyVerticalPadding(dp: Float) {
        val paddingLeft = binding.contentLayout.paddingLeft
        val paddingTop = (binding.contentLayout.context dipToPixels (dp))
        val paddingRight = binding.contentLayout.paddingRight
        val paddingBottom = (binding.contentLayout.context dipToPixels (dp))
        binding.contentLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    companion object {
        @JvmField
        val factory = ItemHolderFactory4(null)

        /**
         * The holder type comes from this function's declared return type. Every instance is built
         * by the one shared factory.
         */
        fun create(parent: ViewGroup): CreditCouponViewHolder = factory.createViewHolder(parent)
    }
}
