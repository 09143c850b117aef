package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.Vouchers

/** Hands the coupons found for a code to the list, or the request's failure. */
class CouponRequestCallback(
    private val viewModel: CouponListViewModel,
    code: String,
    token: RequestHelper,
) : RestfulCallback<Vouchers>(token) {

    override fun onSuccess(response: Vouchers) {
        viewModel.setCoupons(response.systemTimestamp(), response.available)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.showError(statusCode)
    }
}
