package app.ui

import com.android.volley.VolleyError
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.google.gson.reflect.TypeToken

/** Loads a coupon's detail for its screen and keeps the last one that came. */
class CouponDetailPresenter(val view: CouponDetailFragment2) {

    var detail: CouponDetail? = null

    /** Asks for the detail of coupon [voucherSeqId]. */
    fun loadDetail(voucherSeqId: String) {
        val callback = CouponDetailCallbackImpl(this)
        val handler = object : RestfulCallback<CouponDetail>(object : TypeToken<BasicRestfulObjectResponse<CouponDetail>>() {}) {
            override fun onSuccess(response: CouponDetail) = callback.onCouponDetailSuccess(response)
            override fun onFailure(statusCode: MMOStatusCode) = callback.onCouponDetailError(statusCode)
        }
        // The detail's action and parameter names are hidden strings: where the request cannot be
        // sent it ends as a failed one.
        try {
            ApiProvider.getInstance().apiService.notifyWithMap(hashMapOf(PARAM_VOUCHER_SEQ_ID to voucherSeqId), handler, 1)
        } catch (e: Exception) {
            handler.onErrorResponse(VolleyError(e))
        }
    }

    companion object {
        private const val PARAM_VOUCHER_SEQ_ID = ""
    }
}
