package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.creditcard.CreditCardPoint
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a BasicRestfulObjectResponse holding a CreditCardPoint.
 */
class CreditCardPointTypeToken internal constructor() : TypeToken<BasicRestfulObjectResponse<CreditCardPoint>>()
