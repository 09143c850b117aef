/*
 * Turns the result of a statement credit coupon request into one value posted to the view model's
 * resultLiveData. Success posts a StatementCouponList, or NullPresenter when the list is empty; an
 * error posts StatusCodeHolder6 wrapping the status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

class CreditCouponCallback(private val viewModel: CouponViewModel2) :
    CoverImageBinder5 {

    override fun onSuccess(coupons: List<StatementCreditCoupon>) {
        // An empty list is posted as NullPresenter, so observers never receive a
        // StatementCouponList without coupons.
        if (coupons.isEmpty()) {
            viewModel.resultLiveData.postValue(NullPresenter)
            return
        } else {
            viewModel.resultLiveData.postValue(StatementCouponList(coupons))
        }
    }

    override fun onError(mmoStatusCode: MMOStatusCode) {
        viewModel.resultLiveData.postValue(StatusCodeHolder6(mmoStatusCode))
    }
}
