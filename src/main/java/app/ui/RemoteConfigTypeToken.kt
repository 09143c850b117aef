/*
 * Captures the full generic type of a remote-config response, so Gson can deserialize it with its
 * type arguments intact.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.loading.RemoteConfigValue
import com.google.gson.reflect.TypeToken

class RemoteConfigTypeToken :
    TypeToken<BasicRestfulObjectResponse<RemoteConfigValue>>() {
}
