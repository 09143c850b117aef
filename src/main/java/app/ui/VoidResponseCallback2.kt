/*
 * Ends a request for the presenter: success and failure both first call dismissLoading, then
 * showSuccess with presenter.status or showFailure with the returned status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class VoidResponseCallback2 internal constructor(
    internal val presenter: UpgradePresenter,
    token: VoidRestfulResponseToken,
) : RestfulCallback<Void>(token) {
    override fun onSuccess(response: Void) {
        presenter.presenter.dismissLoading()
        presenter.presenter.showSuccess(presenter.status)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.presenter.dismissLoading()
        presenter.presenter.showFailure(statusCode)
    }
}
