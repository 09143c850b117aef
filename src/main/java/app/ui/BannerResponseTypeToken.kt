/*
 * Captures the full generic banner list response type so Gson can deserialize it despite erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.usepoints.banner.BannerListResponse
import com.google.gson.reflect.TypeToken

internal class BannerResponseTypeToken :
    TypeToken<BasicRestfulObjectResponse<BannerListResponse>>()
