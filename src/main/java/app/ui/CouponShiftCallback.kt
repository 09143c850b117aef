/*
 * Handles the coupon-shift reply. On success, the presenter's sharing step gets the shift together
 * with the coupon detail. On failure, the loading view is hidden before the status error is shown.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.CouponShift

internal class CouponShiftCallback(
    private val owner: CouponDetailPresenter,
    private val detail: CouponDetail,
    their: CouponResponseType
) : RestfulCallback<CouponShift>(their) {
    override fun onSuccess(shift: CouponShift) {
        owner.shareShiftDetail(shift, detail)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        owner.getView().dismissLoading()
        owner.getView().showErrorStatus(statusCode)
    }
}
