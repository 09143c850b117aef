/*
 * Binds a coupon row by having Glide load the detail's voucher picture URL into an image view
 * found in the item layout.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.CouponVoucher
import app.ui.RandomSource3 as TokenProvider

class CouponViewHolder4(
    private val owner: CouponAdapter3,
    private val rootView: View
) : CouponViewHolder10(owner, rootView) {

    override fun bind(detail: CouponDetail, voucher: CouponVoucher) {
        // The view id is computed at run time from TokenProvider's token xored with a constant.
        val couponImg = itemView.findViewById<ImageView>(TokenProvider.token() xor 0x489d5b09)
        val couponImgUrl = detail.voucherPicURL
        val requestOptions = RequestOptions()
        // Center-crop runs first, then the corners are rounded with a 4-pixel radius.
        requestOptions.transforms(
            CenterCrop(),
            RoundedCorners(4)
        )
        Glide.with(rootView.context)
            .load(couponImgUrl)
            .apply(requestOptions)
            .into(couponImg)
    }
}
