/*
 * Hands the outcome of a void REST call to the registration view model: on success agreeResultLive
 * gets a placeholder row, and on failure it gets an error state holding the status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

class ActionCallback6(
    g: VoidResponseType2,
    private val viewModel: RegistrationViewModel,
) : RestfulCallback<Void>(g) {
    override fun onSuccess(v: Void) {
        viewModel.agreeResultLive.value = LazyValue(PlaceholderRow)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.agreeResultLive.value = LazyValue(ErrorState4(statusCode))
    }
}
