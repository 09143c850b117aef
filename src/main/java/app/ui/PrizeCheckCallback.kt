package app.ui

import com.garvario.mymobione.data.response.invoice.prize.CheckPrizeItem

class PrizeCheckCallback internal constructor(private val prizeViewModel: MrPrizePresenter) : DataCallback<CheckPrizeItem> {
    override fun onFetchedData(data: CheckPrizeItem) {
        prizeViewModel.getView().showResult(data)
    }

    override fun onDataNotAvailable(errorCode: String, errorMessage: String) {
        prizeViewModel.getView().showError(errorCode, errorMessage)
    }
}
