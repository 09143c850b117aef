/*
 * Captures the full generic response type so Gson can read it despite type erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.membership.data.MMOUser as MultiLoginUser
import com.google.gson.reflect.TypeToken

class MultiLoginUserTypeToken internal constructor() : TypeToken<BasicRestfulObjectResponse<MultiLoginUser>>()
