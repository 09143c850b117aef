package com.garvario.mymobione.data.response.coupon.source

import app.ui.ApiProvider
import app.ui.RestfulCallback
import app.ui.VoucherUpdateResponse
import com.android.volley.VolleyError
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

/** The coupons' requests over their data source: here, when the coupons last changed. */
class CouponRepository(private val dataSource: CouponDataSource) {

    fun getVoucherUpdateTime(callback: CouponDataSource.OnVoucherUpdateTimeCallback) {
        val handler = object : RestfulCallback<VoucherUpdateResponse>(object : TypeToken<BasicRestfulObjectResponse<VoucherUpdateResponse>>() {}) {
            override fun onSuccess(response: VoucherUpdateResponse) = callback.onVoucherUpdateSuccess(response)

            override fun onFailure(statusCode: MMOStatusCode) =
                callback.onVoucherUpdateFail(statusCode.validCode.toIntOrNull() ?: 0, statusCode.validMessage)
        }
        // The request's action and parameter names are hidden strings; a request that cannot be sent fails as a network error.
        try {
            ApiProvider.getInstance().apiService.notifyWithMap(HashMap(), handler, 1)
        } catch (e: Exception) {
            handler.onErrorResponse(VolleyError(e))
        }
    }
}
