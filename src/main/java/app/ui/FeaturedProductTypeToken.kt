/*
 * Subclasses Gson's TypeToken to capture BasicRestfulObjectResponse<FeaturedProductResponse> as a
 * full generic type at runtime, despite erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.usepoints2.FeaturedProductResponse
import com.google.gson.reflect.TypeToken

class FeaturedProductTypeToken internal constructor() : TypeToken<BasicRestfulObjectResponse<FeaturedProductResponse>>()
