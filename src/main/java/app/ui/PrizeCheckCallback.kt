/*
 * Passes a prize check result to the presenter's view: data goes to showCheckPrize, and a failure
 * passes its code and message to showCheckPrizeError.
 */
package app.ui

import com.garvario.mymobione.data.response.invoice.prize.CheckPrizeItem

class PrizeCheckCallback internal constructor(private val prizeViewModel: MrPrizePresenter) : DataCallback<CheckPrizeItem> {
    override fun onFetchedData(data: CheckPrizeItem) {
        prizeViewModel.view.showCheckPrize(data)
    }

    override fun onDataNotAvailable(errorCode: String, errorMessage: String) {
        prizeViewModel.view.showCheckPrizeError(errorCode, errorMessage)
    }
}
