/*
 * Turns a coupon list response into view-model state. A non-empty list is routed by the points on
 * its first item: below Constants4.minPoints it goes to updateCouponList, otherwise into the
 * coupon list LiveData. An empty list or a failure posts a state object instead.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

class CouponListCallback2: ListResponseHandler<StatementCreditCardDetail> {
    private val viewModel: StatementCreditViewModel
    constructor(
        viewModel: StatementCreditViewModel,
        type: StatementCreditListType
    ) : super(type) {
        this.viewModel = viewModel
    }

    /**
     * Only list[0].points is checked, so the rest of the list follows the first item's routing.
     */
    override fun onSuccess(list: List<StatementCreditCardDetail>) {
        // 非空集合
        if (list.isNotEmpty()) {
            // 以第一筆的點數為準
            val points = list[0].points
            // 若 points 未達標
            if (points < Constants4.minPoints) {
                updateCouponList(viewModel, list)
            } else {
                // 放入 live data
                getCouponListLiveData(viewModel).value = StatementDetailList(list)
                // 若沒有任何一筆需顯示優惠券圖示，更新 live data
                if (list.find { it.shouldShowCouponIcon } == null) {
                    // Copying the current progress value keeps its other fields; CouponStatus is
                    // only built fresh when nothing has been set yet.
                    getProgressLiveData(viewModel).value = getProgressLiveData(viewModel).value?.copy(isTransactionsAvailableCouponEmpty = true)
                        ?: CouponStatus(isTransactionsAvailableCouponEmpty = true)
                }
            }
        } else {
            // 空集合
            getCouponListLiveData(viewModel).postValue(DefaultInstance)
        }
    }

    /**
     * The status code is wrapped in StatusCodeState4 and posted to the same LiveData as the list.
     */
    override fun onFailure(statusCode: MMOStatusCode) {
        getCouponListLiveData(viewModel).postValue(StatusCodeState4(statusCode))
    }
}
