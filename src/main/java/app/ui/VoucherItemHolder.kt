/*
 * Shows a coupon voucher as a barcode image, with optional text, in a coupon row. On each bind it
 * sizes a new generator and picks the encoder from the voucher format. It then shows the voucher
 * number only when the voucher's display flag is set.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.CouponVoucher
import com.garvario.mymobione.data.response.coupon.VoucherFormat
import com.garvario.mymobione.utils.GarvarioLogger

class VoucherItemHolder(private val adapter: CouponAdapter3, private val rootView: View) :
    CouponViewHolder10(adapter, rootView) {

    override fun bind(couponDetail: CouponDetail, couponVoucher: CouponVoucher) {
        // The image view id and the barcode width are stored masked and resolved at run time
        val imageView = itemView.findViewById<ImageView>(PrimaryXorKey.get() xor 0x489d5b61)
        val textView = itemView.findViewById<TextView>(0x7f090747)

        // A new generator is made on every bind, so size settings never carry over between rows.
        val barcodeQrGenerator = BarcodeQrGenerator()

        barcodeQrGenerator.setSize(
            rootView.context.dipToPixels(Float.fromBits(SecondaryXorKey.get() xor 0x3ba8776e)),
            rootView.context.dipToPixels(50.00390625f)
        )

        try {
            // Formats other than EAN13, CODE39 and CODE128 reach the empty branch and leave the
            // image view as it was.
            when (couponVoucher.voucherFormat) {
                VoucherFormat.EAN13 ->
                    imageView.setImageBitmap(barcodeQrGenerator.createEan13WithHints(couponVoucher.voucherNo, null))
                VoucherFormat.CODE39 ->
                    imageView.setImageBitmap(barcodeQrGenerator.createCode39(couponVoucher.voucherNo))
                VoucherFormat.CODE128 ->
                    imageView.setImageBitmap(barcodeQrGenerator.createCode128Bitmap(couponVoucher.voucherNo))
                else -> {
                }
            }

        } catch (exception: Exception) {
            // Any exception during encoding clears the image and is logged, and bind still goes on
            // to set the text.
            imageView.setImageBitmap(null)
            GarvarioLogger.loge(exception)
        }

        if (couponVoucher.isDisplayText) {
            textView.text = couponVoucher.voucherNo
            textView.visibility = View.VISIBLE
        } else {
            // The text is emptied as well as hidden, so a recycled row holds no earlier voucher
            // number.
            textView.text = ""
            textView.visibility = View.GONE
        }
    }
}
