package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.exchange.transaction.ConvertPoints
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a [ConvertPoints] response.
 */
class ConvertPointsResponseType : TypeToken<BasicRestfulObjectResponse<ConvertPoints?>?>()
