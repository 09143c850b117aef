/*
 * A Gson TypeToken subclass that keeps the full generic response type,
 * BasicRestfulObjectResponse<ActivateCreditCardMessageResult>, available at runtime.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.card.helper.activatecard.ActivateCreditCardMessageResult
import com.google.gson.reflect.TypeToken

class ActivateCardResponseToken :
    TypeToken<BasicRestfulObjectResponse<ActivateCreditCardMessageResult>>()
