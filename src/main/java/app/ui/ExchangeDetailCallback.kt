package app.ui

import androidx.lifecycle.viewModelScope
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class ExchangeDetailCallback internal constructor(private val viewModel: ExchangeDetailViewModel, typeToken: TypeToken<ExchangeDetail2>) : RestfulCallback<ExchangeDetail2>(typeToken) {
    override fun onSuccess(response: ExchangeDetail2) {
        viewModel.clearErrorMessage(viewModel.endpoint)
        viewModel.setDetail(response)
        viewModel.onDetailLoaded(response)
        viewModel.statusData.value = ExchangeDetailHolder(response)
        viewModel.viewModelScope.launch {
            viewModel.awaitDetail()
            viewModel.loadingData.postValue(false)
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.clearErrorMessage(viewModel.endpoint)
        viewModel.statusData.postValue(FailureState(statusCode))
        viewModel.loadingData.postValue(false)
    }
}
