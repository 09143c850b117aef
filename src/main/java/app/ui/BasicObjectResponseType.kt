/*
 * Captures the generic type of a Void-payload object response for Gson parsing.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

class BasicObjectResponseType : TypeToken<BasicRestfulObjectResponse<Void>>()
