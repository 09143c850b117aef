package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class CardStatusCallback(
    private val viewModel: StatementCreditViewModel,
    costToken: myG
) : ListResponseHandler<StatementCredit>(costToken) {
    override fun onSuccess(list: List<StatementCredit>) {
        if (list.isEmpty()) {
            viewModel.errorLiveData.postValue(EmptyState.instance)

        } else {
            viewModel.errorLiveData.postValue(StatementCreditList(list))

        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.errorLiveData.postValue(ApiError(statusCode.validCode, statusCode.validMessage))
    }
}
