/*
 * Captures the full generic response type so Gson can parse a wrapped credit card activity
 * category list.
 */
package app.ui

import com.garvario.mymobione.data.CreditCardActivityCategoryList
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

internal class CreditCardActivityCategoryTypeToken: TypeToken<BasicRestfulObjectResponse<CreditCardActivityCategoryList>>()
