/*
 * Gson type token that keeps the full generic credit card list response type, which erasure would
 * otherwise drop at runtime.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.creditcard.CreditCard
import com.google.gson.reflect.TypeToken

class CreditCardListType :
  TypeToken<BasicRestfulListResponse<CreditCard>>()
