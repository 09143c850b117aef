/*
 * Subclassing TypeToken keeps the type argument of BasicRestfulObjectResponse<NearExpirePoints>,
 * which erasure would otherwise drop, for Gson parsing.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints
import com.google.gson.reflect.TypeToken

class NearExpirePointsResponseType internal constructor() : TypeToken<BasicRestfulObjectResponse<NearExpirePoints>>()
