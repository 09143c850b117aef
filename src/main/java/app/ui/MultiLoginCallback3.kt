/*
 * Calls the optional listener's onFinish once a multi-login call ends, on success and failure
 * alike; with a null listener both callbacks do nothing.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

class MultiLoginCallback3(
    private val listener: FinishCallback?,
    typeToken: VoidResponseTypeToken4,
) : MultiLoginCallback(typeToken) {

    override fun onSuccess(result: Void) {
        listener?.onFinish()
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        listener?.onFinish()
    }
}
