package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponReceive
import app.ui.SeedGenerator as SaltKey

class CouponReceiveCallback(private val view: CouponDetailActivity3, fetchedDataType: CouponReceiveResponseType) : RestfulCallback<CouponReceive>(fetchedDataType) {
    override fun onSuccess(response: CouponReceive) {
        this.view.dismissLoadingProgressDialog()
        this.view.setReceive(response)
        this.view.setLoggedIn(true)
        this.view.binding.titleText.text = response.voucherName
        this.view.binding.messageText.text = response.donator
        val separatorKey = ((0x1af4211a or 0x7f02a949) and (452206874.inv() or 2130880841.inv())) xor 0x65f6857b
        val oldValue = TextDecoder.decode("", (BaseKey.value() xor separatorKey).toShort())
        val maskKey = MaskKey.value()
        val replacementKey = (0x45974356 or 0x72030675) and (1167541078.inv() or 1912800885.inv())
        this.view.binding.subtitleText.text = response.donatingTime.replace(
            oldValue,
            GlyphDecoder.decode("", (MaskKey.value() xor (maskKey xor replacementKey)).toShort())
        )
        this.view.binding.scrollView.visibility = 0
        var voucherName = response.voucherName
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

        this.view.callRefreshLoginState()
        this.view.callTrackSelect(voucherName)
    }

    override fun onFailure(processed: MMOStatusCode) {
        this.view.dismissLoadingProgressDialog()
        this.view.setLoggedIn(false)
        this.view.callShowStatusCode(processed)
        this.view.callRefreshLoginState()
        this.view.callTrackDeselect(processed.validPopupMessage)
    }
}
