/*
 * Gson type token carrying the full generic type
 * BasicRestfulObjectResponse<BasicValueListResponse<StatementCreditCoupon>>, which a plain class
 * literal would lose to erasure. CouponListParser is another name for it.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.google.gson.reflect.TypeToken

class StatementCreditCouponListType2: TypeToken<BasicRestfulObjectResponse<BasicValueListResponse<StatementCreditCoupon>>>()

typealias CouponListParser = StatementCreditCouponListType2
