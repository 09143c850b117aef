/*
 * Captures the full generic response type for trip product lists so that Gson can deserialize it
 * despite type erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.garvario.mymobione.data.response.tripproduct.TripProduct
import com.google.gson.reflect.TypeToken

class TripProductListType internal constructor() : TypeToken<BasicRestfulObjectResponse<BasicValueListResponse<TripProduct>>>()
