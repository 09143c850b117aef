/*
 * A Gson TypeToken that captures BasicRestfulObjectResponse<RedemptionCode>, so the generic
 * argument survives erasure during deserialization.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.exchange.redemptioncode.RedemptionCode
import com.google.gson.reflect.TypeToken

class RedemptionCodeResponseType internal constructor() : TypeToken<BasicRestfulObjectResponse<RedemptionCode>>()
