/*
 * A Gson TypeToken subclass that keeps the generic type BasicRestfulObjectResponse<SystemTime>
 * available at runtime for deserializing.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.system.SystemTime
import com.google.gson.reflect.TypeToken

internal class SystemTimeResponseType : TypeToken<BasicRestfulObjectResponse<SystemTime>>()
