/*
 * Declares what the coupon detail screen must offer: loading and empty states, the loaded
 * CouponDetail, a message with confirm and cancel labels, three ways to report an MMOStatusCode,
 * and two sharing paths that each carry ShareSheetEventTrackingData.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.widget.receiver.ShareSheetEventTrackingData

/**
 * View contract for the coupon detail screen.
 *
 * Handles displaying coupon details, loading states, errors,
 * and sharing actions.
 */
interface CouponDetailView : LoadingView<MethodInvoker> {
    fun showLoading7()
    fun hideLoading()
    fun showEmpty()
    fun showCouponDetail(data: CouponDetail)
    fun showMessage(message: String, confirmText: String, cancelText: String)
    fun showError(statusCode: MMOStatusCode)
    fun showServerError(statusCode: MMOStatusCode)
    fun showErrorPopup(statusCode: MMOStatusCode)
    fun shareCouponViaSheet(shareCode: String, shareTitle: String, sheetInfo: ShareSheetEventTrackingData)
    /**
     * Unlike shareCouponViaSheet, this takes two titles and no share code.
     */
    fun shareCouponViaLink(
        shareTitle: String,
        shareTitle2Line: String,
        trackingData: ShareSheetEventTrackingData
    )
}
