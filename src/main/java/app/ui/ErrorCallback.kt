package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** Hears a request's failure. */
interface ErrorCallback {
    fun onError(statusCode: MMOStatusCode)
}
