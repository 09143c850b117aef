package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** A listener that a loading step reports back to: done, a status to show, or a failure. */
interface LoadingCallback {
    fun onComplete()

    fun onStatusChanged(code: MMOStatusCode)

    fun onFailure(code: MMOStatusCode)
}
