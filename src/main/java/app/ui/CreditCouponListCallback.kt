/*
 * Turns the statement credit coupon list response into a call on CouponListCallback3. A present
 * list is passed on with only AMOUNT-type coupons kept, while a missing list or a failed request
 * goes to onError.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

class CreditCouponListCallback(
    private val callback: CouponListCallback3,

    t: StatementCreditCouponListType2
) : RestfulCallback<BasicValueListResponse<StatementCreditCoupon>>(t) {

    override fun onSuccess(response: BasicValueListResponse<StatementCreditCoupon>) {
        val list = response.list

        // A null list is reported as an error with a newly built MMOStatusCode, not one taken from
        // the response.
        if (list == null) {
            callback.onError(
                MMOStatusCode()
            )
            return
        }

        callback.onSuccess(
            list.filter {
                it.type == StatementCreditCoupon.Type.AMOUNT
            }
        )
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        callback.onError(statusCode)
    }
}
