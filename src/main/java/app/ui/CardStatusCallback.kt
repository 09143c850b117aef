/*
 * Maps a statement-credit list response to a state posted on the view model's errorLiveData, and a
 * failure status to an ApiError carrying its code and message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditAppliedItem

class CardStatusCallback(
    private val viewModel: StatementCreditViewModel,
    costToken: myG
) : ListResponseHandler<StatementCreditAppliedItem>(costToken) {
    override fun onSuccess(list: List<StatementCreditAppliedItem>) {
        if (list.isEmpty()) {
            // An empty list posts EmptyItem3 instead of an empty list state.
            viewModel.errorLiveData.postValue(EmptyItem3)

        } else {
            viewModel.errorLiveData.postValue(StatementCreditList(list))

        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.errorLiveData.postValue(ApiError(statusCode.validCode, statusCode.validMessage))
    }
}
