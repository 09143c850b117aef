/*
 * Handles an account request that has no response body. Loading is dismissed first in both cases.
 * On success, success is shown; on failure, the view shows a code failure or a general failure
 * depending on whether the status's validCode matches a decoded value.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class ResultCallback5 internal constructor(private val presenter: AccountPresenter, g: BasicResponseVoidToken) :
    RestfulCallback<Void>(g) {
    override fun onSuccess(v: Void) {
        presenter.view.dismissLoading()
        presenter.view.showSuccess()
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.dismissLoading()

        if (statusCode.validCode == ShiftDecoder.decode(
                "",
                (GreenMask.value() xor (0x5c52881 xor 0x5c56231)).toShort()
            )
        ) {
            presenter.view.showCodeFailure(statusCode)
        } else {
            presenter.view.showFailure(statusCode)
        }
    }
}
