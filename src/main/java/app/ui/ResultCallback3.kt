/*
 * Tells the presenter's view the request finished on success and failure alike; the status code is
 * ignored.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class ResultCallback3(val presenter: LoginPresenter2, type: VoidResponseType5) : RestfulCallback<Void>(type) {
    override fun onSuccess(t : Void) {
        presenter.view.onRequestFinished()
    }

    override fun onFailure(statusCode : MMOStatusCode) {
       presenter.view.onRequestFinished()
    }
}
