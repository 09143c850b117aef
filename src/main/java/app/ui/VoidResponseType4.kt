/*
 * A Gson type token for a BasicRestfulObjectResponse whose payload type is Void.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

internal class VoidResponseType4 : TypeToken<BasicRestfulObjectResponse<Void>>()
