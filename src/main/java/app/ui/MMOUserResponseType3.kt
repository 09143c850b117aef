/*
 * Captures the generic type BasicRestfulObjectResponse<MMOUser> so Gson can deserialize into it
 * despite type erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.membership.data.MMOUser
import com.google.gson.reflect.TypeToken

class MMOUserResponseType3 : TypeToken<BasicRestfulObjectResponse<MMOUser>>() {}
