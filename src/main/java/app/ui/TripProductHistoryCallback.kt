/*
 * Turns a trip-product history response into view-model state: an empty holder for an empty list,
 * a history list otherwise, and status info on failure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.tripproduct.TripProductHistory

class TripProductHistoryCallback(private val viewModel: StateViewModel, typeToken: TripProductHistoryType) : RestfulCallback<BasicValueListResponse<TripProductHistory>>(typeToken) {

    override fun onSuccess(result: BasicValueListResponse<TripProductHistory>) {
        viewModel.state.value = result.list?.run {
            if (isEmpty()) {
                EmptyHolder11
            } else {
                TripHistoryList(this)
            }
        } ?: StatusInfo(MMOStatusCode())
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.state.value = StatusInfo(statusCode)
    }
}

typealias MultiLoginActivityCallback = TripProductHistoryCallback
