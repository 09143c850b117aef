/*
 * Captures the generic type BasicRestfulListResponse<String> so Gson can deserialize into it.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.google.gson.reflect.TypeToken

class StringListResponseType3 : TypeToken<BasicRestfulListResponse<String>>()
