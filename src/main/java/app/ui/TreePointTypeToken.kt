/*
 * Subclasses a Gson TypeToken to keep BasicRestfulObjectResponse<GetTreePoint> available at
 * runtime for deserialization.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.creditcard.GetTreePoint
import com.google.gson.reflect.TypeToken

internal class TreePointTypeToken : TypeToken<BasicRestfulObjectResponse<GetTreePoint>>()
