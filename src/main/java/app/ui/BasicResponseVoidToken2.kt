/*
 * Keeps the generic type BasicRestfulObjectResponse<Void?> available to Gson at runtime.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

class BasicResponseVoidToken2 : TypeToken<BasicRestfulObjectResponse<Void?>>()
