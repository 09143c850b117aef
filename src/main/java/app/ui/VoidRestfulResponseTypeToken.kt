/*
 * Gson TypeToken capturing a nullable BasicRestfulObjectResponse with a Void? payload.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

class VoidRestfulResponseTypeToken
internal constructor() : TypeToken<BasicRestfulObjectResponse<Void?>?>()
