/*
 * Handles the sign-up or login response: it always dismisses the loading dialog, then opens the
 * redirect URL or shows an error dialog.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.SignUpOrLoginResponse

class SignUpCallback(
    typeToken: SignUpOrLoginTypeToken,
    private val presenter: ExchangeActivity
) : RestfulCallback<SignUpOrLoginResponse>(typeToken) {

    override fun onSuccess(response: SignUpOrLoginResponse) {
        presenter.dismissLoadingDialog()

        // A successful response with an empty redirect URL is still treated as an error, and its
        // code and message come from a default MMOStatusCode.
        if (response.redirectUrl.isEmpty()) {
            presenter.updateDialogVisibility()
            val code = MMOStatusCode()
            presenter.showErrorDialog(code.validCode, code.validMessage)
        } else {
            presenter.startWebViewForResult(response.redirectUrl)
        }
    }

    /**
     * Failure uses the same dialog steps as the empty-URL case, but with the server's status code.
     */
    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.dismissLoadingDialog()
        presenter.updateDialogVisibility()
        presenter.showErrorDialog(statusCode.validCode,statusCode.validMessage)
    }
}
