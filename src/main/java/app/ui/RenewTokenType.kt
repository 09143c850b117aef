package app.ui

import com.garvario.mymobione.data.RenewToken
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

/** Type token of the session renewal's answer. */
class RenewTokenType : TypeToken<BasicRestfulObjectResponse<RenewToken>>()

/** The same token under the name that the popup manager gives it. */
typealias RenewTokenParser = RenewTokenType
