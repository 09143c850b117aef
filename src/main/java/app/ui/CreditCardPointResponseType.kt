/*
 * TypeToken subclass that captures BasicRestfulObjectResponse<CreditCardPoint> as a full generic
 * type, so Gson can deserialize it despite type erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.creditcard.CreditCardPoint
import com.google.gson.reflect.TypeToken

class CreditCardPointResponseType internal constructor() : TypeToken<BasicRestfulObjectResponse<CreditCardPoint>>()
