/*
 * Gives Gson the full generic type for a card activity result wrapped in the basic response.
 */
package app.ui

import com.garvario.mymobione.data.CardActivityResult
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

class CardActivityResponseType : TypeToken<BasicRestfulObjectResponse<CardActivityResult>>()
