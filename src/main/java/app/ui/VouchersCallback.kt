/*
 * Handles the response to a voucher request for one coupon API type. In both outcomes it removes
 * that type from the view model's pending set, notifies the listener and posts loading as false.
 * On success it also saves the server timestamp under a key chosen by the type.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.Vouchers

class VouchersCallback(val viewModel: CouponUiStates, val apiType: CouponUiStates.CouponApiType, val listener : VoucherCallback, val requestId : Long, mrg: VoucherResponseToken) : RestfulCallback<Vouchers>(mrg) {
    override fun onSuccess(vouchers: Vouchers) {
        viewModel.pendingApiTypes.remove(apiType)
        // requestId is returned unchanged alongside the vouchers.
        listener.onVoucherReceived(requestId, vouchers)


        // Marketing coupons keep their own timestamp; every other API type shares the general
        // coupon timestamp.
        if(apiType == CouponUiStates.CouponApiType.MARKETING_COUPON)
        {
            AppPrefs.saveMarketingCouponTimestamp(vouchers.systemTimestamp())
        }
        else
        {
            AppPrefs.saveCouponTimestamp(vouchers.systemTimestamp())
        }
        // postValue delivers the update on the main thread, whichever thread this callback runs
        // on.
        viewModel.isLoading.postValue(false)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.pendingApiTypes.remove(apiType)
        listener.onError(statusCode)
        viewModel.isLoading.postValue(false)
    }

}
