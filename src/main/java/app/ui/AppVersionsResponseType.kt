package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.loading.AppVersions
import com.google.gson.reflect.TypeToken

/** Type token for Gson deserialization of the backend's app-version response. */
class AppVersionsResponseType : TypeToken<BasicRestfulObjectResponse<AppVersions>>()
