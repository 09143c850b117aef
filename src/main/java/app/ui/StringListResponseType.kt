/*
 * Gson type token for an object response that wraps a list of string values, keeping the nested
 * generics that erasure drops.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.google.gson.reflect.TypeToken

class StringListResponseType :
  TypeToken<BasicRestfulObjectResponse<BasicValueListResponse<String>>>()
