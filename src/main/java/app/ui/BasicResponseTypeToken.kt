/*
 * Captures the generic type of a response with no payload for Gson deserialization.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

private class BasicResponseTypeToken : TypeToken<BasicRestfulObjectResponse<Void>>()
