package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.membership.data.MMOUser
import com.google.gson.reflect.TypeToken

class MMOUserResponseType : TypeToken<BasicRestfulObjectResponse<MMOUser>>()

/** The log-in answer's type under the name that AccountVipLoader gives it. */
typealias MMOUserTypeToken = MMOUserResponseType
