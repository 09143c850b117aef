/*
 * Turns a coupon list response into view model updates. On success it posts a logo state whose
 * flag says whether any coupon passes the availability filter and whose text is the full list
 * size: for example, 3 coupons with none available gives false and "3". On error it posts the
 * empty state object.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

/**
 * Posts the statement credit coupon list result to the view model.
 */
class CouponListCallback(private val viewModel: StatementCreditViewModel) : CouponListListener {

    override fun onSuccess(data: List<StatementCreditCoupon>) {
        val filterCoupons = StatementCreditCouponFilter.getAvailableCouponIds(data)
        val isNew = filterCoupons.isNotEmpty()
        viewModel.getMessageData().postValue(LogoAnimState(isNew, data.size.toString()))
        if (data.isNotEmpty()) {
            // Copying the current status keeps its other fields; a fresh CouponStatus is used when
            // no status has been set yet.
            val currentStatus = viewModel.getProgressStatus().value?.copy(hasStatementCreditCoupon = true)
                ?: CouponStatus(hasStatementCreditCoupon = true)
            viewModel.getProgressStatus().value = currentStatus
        }
    }

    override fun onError(error: MMOStatusCode) {
        viewModel.getMessageData().postValue(EmptyStateObject)
    }
}
