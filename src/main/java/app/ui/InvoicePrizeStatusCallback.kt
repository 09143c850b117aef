package app.ui

import com.garvario.mymobione.data.response.invoice.prize.InvoicePrizeStatus

/** Hands the MR prize draw's state, or the error that came instead, to the prize page. */
class InvoicePrizeStatusCallback internal constructor(private val presenter: MrPrizePresenter) : DataCallback<InvoicePrizeStatus> {
    override fun onFetchedData(result: InvoicePrizeStatus) {
        presenter.view.showPrizeStatus(result)
    }

    override fun onDataNotAvailable(errorCode: String, errorMessage: String) {
        presenter.view.showPrizeMessage(errorCode, errorMessage)
    }
}
