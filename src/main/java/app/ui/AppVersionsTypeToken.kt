/*
 * Captures the full generic type BasicRestfulObjectResponse<AppVersions?>? so Gson can deserialize
 * it despite erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.loading.AppVersions
import com.google.gson.reflect.TypeToken

class AppVersionsTypeToken :
    TypeToken<BasicRestfulObjectResponse<AppVersions?>?>()
