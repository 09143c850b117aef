package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

interface StatusView : LoadingView<OrcaEventListener> {
    fun onStatusSuccess(status: MMOStatusCode)

    fun onLoading()

    fun onMessage(message: String)

    fun onStatusError(status: MMOStatusCode)

    fun onComplete()
}
