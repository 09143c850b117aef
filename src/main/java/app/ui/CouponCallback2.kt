/*
 * Turns coupon-loading results into updates on CouponViewModel2's status and key live data.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

/**
 * Posts loaded coupons, or the empty or error status, to the view model.
 */
class CouponCallback2(private val viewModel: CouponViewModel2) : CouponCallback {

    override fun onCouponsLoaded(set: Set<String>, list: List<StatementCreditCoupon>) {
        // An empty list posts only the status, so the key set is dropped.
        if (list.isEmpty()) {
            viewModel.getCouponsStatus().postValue(NullPresenter)
        } else {

            // Checks the coupons against the page titles before the keys are posted.
            viewModel.checkSynchronized(list, viewModel.getPageTitles())

            viewModel.getKeys().postValue(set)
        }
    }

    override fun onError(mmoStatusCode: MMOStatusCode) {
        viewModel.getCouponsStatus().postValue(StatusCodeHolder6(mmoStatusCode))
    }
}
