package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.profile.ShareProfileInfo
import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken that keeps the generic BasicRestfulObjectResponse<ShareProfileInfo> type
 * available at runtime for deserialization.
 */
class ShareProfileResponseType : TypeToken<BasicRestfulObjectResponse<ShareProfileInfo>>()
