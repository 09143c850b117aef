/*
 * Writes voucher results into a CouponUiStates: success stores the vouchers, refreshes the
 * exchange coupon list and posts whether exchange is available, while failure clears them.
 */
package app.ui

import com.garvario.mymobione.coupon.CouponListFragment
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.Vouchers

class CouponExchangeCallback internal constructor(private val viewModel: CouponUiStates) : VoucherCallback {

    override fun onVoucherReceived(couponId: Long, vouchers: Vouchers) {
        viewModel.vouchers = vouchers
        viewModel.updateCouponList(CouponListFragment.CouponListType.EXCHANGE, couponId)
        viewModel.exchangeAvailable.postValue(viewModel.isExchangeAvailable(vouchers.available, couponId))
    }

    override fun onError(mmoStatusCode: MMOStatusCode) {
        viewModel.vouchers = null
        viewModel.errorStatus.postValue(ErrorStatus(mmoStatusCode))
        // Posting false on error stops observers from keeping a true left over from an earlier
        // success.
        viewModel.exchangeAvailable.postValue(false)
    }
}
