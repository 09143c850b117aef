/*
 * Captures BasicRestfulListResponse<StatementCreditCoupon> as a Gson TypeToken. CouponInfoParser
 * is a second name for the same class.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.google.gson.reflect.TypeToken

class StatementCreditCouponListType3 internal constructor() : TypeToken<BasicRestfulListResponse<StatementCreditCoupon>>()

typealias CouponInfoParser = StatementCreditCouponListType3
