package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.Vouchers

/** Hands a coupon list request's answer, under the request's id, to the list it was made for. */
interface VoucherCallback {
    fun onVoucherReceived(requestId: Long, vouchers: Vouchers)
    fun onError(mmoStatusCode: MMOStatusCode)
}
