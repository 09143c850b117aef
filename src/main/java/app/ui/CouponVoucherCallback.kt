/*
 * Writes the outcome of a voucher load into the view model. Success stores the vouchers and
 * selects the marketing coupon list for the total points. Failure clears the stored vouchers,
 * posts an error command, then sets loading to false.
 */
package app.ui

import com.garvario.mymobione.coupon.CouponListFragment
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.Vouchers

class CouponVoucherCallback(private val viewModel: CouponUiStates) : VoucherCallback {
    override fun onVoucherReceived(
        totalPoints: Long,
        vouchers: Vouchers
    ) {
        viewModel.mmoData = vouchers
        viewModel.selectListType(CouponListFragment.CouponListType.MARKETING_COUPON, totalPoints)
        viewModel.isLoading.postValue(viewModel.getList(vouchers.available, totalPoints))
    }

    override fun onError(mmoStatusCode: MMOStatusCode) {
        viewModel.mmoData = null
        viewModel.viewCommandSingleLiveEvent.postValue(ViewCommand.ErrorStatus(mmoStatusCode))
        viewModel.isLoading.postValue(false)
    }

}
