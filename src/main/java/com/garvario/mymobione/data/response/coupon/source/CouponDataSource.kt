/*
 * Declares the callbacks through which coupon requests report back, each with a success method and
 * a failure method.
 */
package com.garvario.mymobione.data.response.coupon.source

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponDetail
import app.ui.VoucherUpdateResponse

/** The coupons' data and the answers that its requests hand on. */
interface CouponDataSource {

    interface GetCouponDetailCallback {
        fun onCouponDetailSuccess(data: CouponDetail)
        fun onCouponDetailError(mmoStatusCode: MMOStatusCode)
    }

    interface OnVoucherUpdateTimeCallback {
        fun onVoucherUpdateSuccess(data: VoucherUpdateResponse?)
        /**
         * CouponRepository passes 0 as the code when the status code is missing or not a number.
         */
        fun onVoucherUpdateFail(code: Int, message: String)
    }
}
