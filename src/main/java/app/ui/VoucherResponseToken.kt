/*
 * Gson type token for a single-object response whose payload is Vouchers.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.coupon.Vouchers
import com.google.gson.reflect.TypeToken

class VoucherResponseToken : TypeToken<BasicRestfulObjectResponse<Vouchers>>()
