/*
 * Relays coupon-detail results from the data source to a presenter. It caches the detail on
 * success and clears it on error, each before updating the view.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.source.CouponDataSource

class CouponDetailCallbackImpl internal constructor(private val owner: CouponDetailPresenter) : CouponDataSource.GetCouponDetailCallback {

    /**
     * Stores the detail before showing it, so the presenter's cached value matches what the view
     * displays.
     */
    override fun onCouponDetailSuccess(data: CouponDetail) {
        // 1. 資料入庫
        owner.detail = data
        // 2. 資料回傳成功
        owner.view.showCouponDetail(data)
    }

    /**
     * Clears the cached detail so data from an earlier coupon does not stay on the presenter while
     * the view shows the error.
     */
    override fun onCouponDetailError(mmoStatusCode: MMOStatusCode) {
        // 1. 資料清空
        owner.detail = null
        // 2. 資料回傳失敗
        owner.view.showCouponDetailError(mmoStatusCode)
    }
}
