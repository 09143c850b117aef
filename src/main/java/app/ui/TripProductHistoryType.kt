/*
 * Subclassing TypeToken captures the full nested generic type, so Gson can deserialize the list
 * response with its element type intact despite erasure. StateFetcher is only another name for the
 * same class.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.garvario.mymobione.data.response.tripproduct.TripProductHistory
import com.google.gson.reflect.TypeToken

class TripProductHistoryType internal constructor() : TypeToken<BasicRestfulObjectResponse<BasicValueListResponse<TripProductHistory>>>()

typealias StateFetcher = TripProductHistoryType
