package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2
import com.google.gson.reflect.TypeToken

/**
 * Gson [TypeToken] for a [BasicRestfulObjectResponse] wrapping [ExchangeDetail2.MR].
 */
class ExchangeDetailTypeToken internal constructor() :
    TypeToken<BasicRestfulObjectResponse<ExchangeDetail2.MR>>()
