/*
 * Applies the result of an exchange detail request to the view model. On success it clears the
 * endpoint's error, stores and reports the detail, and publishes it as the status. It then clears
 * the loading flag only after awaitDetail finishes in a view-model coroutine. On failure it clears
 * the error, posts a failure status and clears the loading flag at once.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import app.ui.StatusResult6 as FailureState

class ExchangeDetailCallback<T : ExchangeDetail2> internal constructor(private val viewModel: ExchangeDetailViewModel<T>, typeToken: TypeToken<BasicRestfulObjectResponse<T>>) : RestfulCallback<T>(typeToken) {
    override fun onSuccess(response: T) {
        viewModel.clearErrorMessage(viewModel.endpoint)
        viewModel.detail = response
        viewModel.onDetailLoaded(response)
        // Uses value rather than postValue, so the status changes synchronously and this callback
        // has to run on the main thread.
        viewModel._statusMutableLiveData.value = ExchangeDetailHolder(response)
        viewModel.viewModelScope.launch {
            // The loading flag stays true until this suspend call returns, even though the status
            // was already published.
            viewModel.awaitDetail()
            viewModel._isLoadingMutableLiveData.postValue(false)
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.clearErrorMessage(viewModel.endpoint)
        viewModel._statusMutableLiveData.postValue(FailureState(statusCode))
        viewModel._isLoadingMutableLiveData.postValue(false)
    }
}
