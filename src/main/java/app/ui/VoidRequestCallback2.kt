/*
 * Passes the outcome of a request with no response body to the account view. In both cases loading
 * is dismissed first, then success or the failing status code is reported.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class VoidRequestCallback2(val presenter: AccountPresenter, g: BasicResponseVoidToken) : RestfulCallback<Void>(g) {
    override fun onSuccess(v: Void) {
        presenter.view.dismissLoading()
        presenter.view.onRequestSuccess()
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.dismissLoading()
        presenter.view.onRequestFailure(statusCode)
    }
}
