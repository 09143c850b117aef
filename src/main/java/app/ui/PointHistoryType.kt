/*
 * Subclassing TypeToken keeps the full generic type, so Gson can deserialize a wrapped point
 * history response.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.pointhistory.PointHistoryResponse
import com.google.gson.reflect.TypeToken

class PointHistoryType : TypeToken<BasicRestfulObjectResponse<PointHistoryResponse>>()
