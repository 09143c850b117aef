/*
 * Turns a void REST result into view updates for LoginPresenter2. Either outcome first dismisses
 * loading; success then passes the owner to LoginPresenter2.start, and failure passes the status
 * to showError.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

internal class ResultCallback(private val owner: LoginPresenter2, force: VoidResponseType5) :
    RestfulCallback<Void>(force) {
    override fun onSuccess(v: Void) {
        owner.view.dismissLoading()
        LoginPresenter2.start(owner)
    }

    override fun onFailure(status: MMOStatusCode) {
        owner.view.dismissLoading()
        owner.view.showError(status)
    }

    /** The result's listener form (what was the piece ResultCallback.2). */
    interface Listener {
        fun onSuccess()
        fun onDataNotAvailable(errorCode: String?, errorMessage: String?)
    }
}
