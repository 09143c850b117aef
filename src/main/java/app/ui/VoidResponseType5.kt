/*
 * A Gson TypeToken for a BasicRestfulObjectResponse whose payload type is Void.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

class VoidResponseType5 internal constructor() : TypeToken<BasicRestfulObjectResponse<Void>>()
