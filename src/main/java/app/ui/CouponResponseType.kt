/*
 * Carries the full generic type of a coupon-shift response so Gson can deserialize it.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.coupon.CouponShift
import com.google.gson.reflect.TypeToken

class CouponResponseType :
    TypeToken<BasicRestfulObjectResponse<CouponShift>>()
