/*
 * Passes each outcome of a status-reporting operation on to the presenter's view, and hides the
 * loading indicator first in every case, so no outcome leaves it on screen.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

internal class LoadingErrorCallback(
    private val presenter: AccountPresenter
) : MmoStatusListener {
    override fun onComplete() {
        presenter.view.dismissLoading()
        presenter.view.onComplete()
    }

    override fun onStatusChanged(code: MMOStatusCode) {
        presenter.view.dismissLoading()
        presenter.view.onStatusChanged(code)
    }

    override fun onFailure(code: MMOStatusCode) {
        presenter.view.dismissLoading()
        presenter.view.onFailure(code)
    }
}
