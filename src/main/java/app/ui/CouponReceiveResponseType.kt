/*
 * Captures the generic type BasicRestfulObjectResponse<CouponReceive> in a Gson TypeToken, so Gson
 * can deserialize that parameterized type even though generic type arguments are erased at
 * runtime.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.coupon.CouponReceive
import com.google.gson.reflect.TypeToken

class CouponReceiveResponseType internal constructor() : TypeToken<
        BasicRestfulObjectResponse<CouponReceive>
        >() {
}
