/*
 * Captures BasicRestfulObjectResponse of FpcPoint as a Gson TypeToken, so the full parameterized
 * type survives erasure during deserialization.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.main.FpcPoint
import com.google.gson.reflect.TypeToken

class PointResponseType internal constructor() : TypeToken<BasicRestfulObjectResponse<FpcPoint>>()
