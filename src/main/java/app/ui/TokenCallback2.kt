/*
 * Posts the outcome of the token request to userVipResult: a status result on error, or
 * PlaceholderItem2 on success, where the token itself is not used.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

internal class TokenCallback2(
    private val viewModel: RegistrationViewModel
) : ResultCallback2 {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(code: Int?, message: String) {
        // A null code is passed to MMOStatusCode as null; any other code is passed as its decimal
        // text.
        val statusCode = MMOStatusCode(code?.toString())

        viewModel.userVipResult.value = LazyValue(StatusResult3(statusCode))
    }

    override fun onSuccess(token: String) {
        viewModel.userVipResult.value = LazyValue(PlaceholderItem2)
    }
}
