/*
 * Handles the result of a coupon receive request for CouponDetailActivity3. Both outcomes dismiss
 * the loading dialog and set the activity's logged-in flag, then call avgMatchBoundary before a
 * final activity call. Success also stores the response, fills the title, message and subtitle,
 * and shows the scroll view. Failure passes the status code and its popup message on.
 */
package app.ui

import android.view.View
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponReceive
import app.ui.SeedGenerator as SaltKey

class CouponReceiveCallback(private val view: CouponDetailActivity3, fetchedDataType: CouponReceiveResponseType) : RestfulCallback<CouponReceive>(fetchedDataType) {
    override fun onSuccess(response: CouponReceive) {
        this.view.dismissLoadingProgressDialog()
        CouponDetailActivity3.setReceive(this.view, response)
        CouponDetailActivity3.setLoggedIn(this.view, true)
        CouponDetailActivity3.getBinding(this.view).titleText.text = response.voucherName
        CouponDetailActivity3.getBinding(this.view).messageText.text = response.donator
        val separatorKey = ((0x1af4211a or 0x7f02a949) and (452206874.inv() or 2130880841.inv())) xor 0x65f6857b
        val oldValue = TextDecoder.decode("", (BaseKey.value() xor separatorKey).toShort())
        val maskKey = MaskKey.value()
        val replacementKey = (0x45974356 or 0x72030675) and (1167541078.inv() or 1912800885.inv())
        // The subtitle is donatingTime with every occurrence of one decoded text replaced by
        // another, and both texts are decoded from key-mixed shorts.
        CouponDetailActivity3.getBinding(this.view).subtitleText.text = response.donatingTime.replace(
            oldValue,
            GlyphDecoder.decode("", (MaskKey.value() xor (maskKey xor replacementKey)).toShort())
        )
        CouponDetailActivity3.getBinding(this.view).scrollView.visibility = View.VISIBLE
        var voucherName = response.voucherName
        // Only an empty name gets the fallback, so a name made of spaces is passed through
        // unchanged.
        if (voucherName.isEmpty()) {
            // Use a fallback name for tracking when the voucher has no name
            val pivotKey = PivotKey.value() xor (0x6a6a881e xor 0x300f49bd)
            val saltKey = SaltKey.value() xor 0x9b8011a7.toInt()
            val baseKey = BaseKey.value()
            voucherName = PairDecoder.decode(
                "",
                (pivotKey xor baseKey).toShort(),
                (BaseKey.value() xor saltKey).toShort()
            )
        }

        // avgMatchBoundary runs before toolLoopControlGate, matching the order used in onFailure.
        CouponDetailActivity3.avgMatchBoundary(this.view)
        CouponDetailActivity3.toolLoopControlGate(this.view, voucherName)
    }

    override fun onFailure(processed: MMOStatusCode) {
        // Dismissing first clears the dialog before any error is displayed.
        this.view.dismissLoadingProgressDialog()
        CouponDetailActivity3.setLoggedIn(this.view, false)
        CouponDetailActivity3.matrixSnippetMatching(this.view, processed)
        CouponDetailActivity3.avgMatchBoundary(this.view)
        CouponDetailActivity3.outFinishSwapTask(this.view, processed.validPopupMessage)
    }
}
