/*
 * Anonymous TypeToken subclass that keeps the full parameterised type
 * BasicRestfulObjectResponse<Void> for Gson despite erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

        class VoidResponseTypeToken internal constructor() : TypeToken<BasicRestfulObjectResponse<Void>>()
