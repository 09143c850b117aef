/*
 * Handles a carrier list response for ScreenPresenter: a failure shows a status error on the view,
 * and a success shows either the empty state or the carriers.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.Carrier as SearchReceipt

class ListCallback(private val presenter: ScreenPresenter, typeToken: ListResponseType): ListResponseHandler<SearchReceipt>(typeToken) {
    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.showStatusError(statusCode)
    }

    override fun onSuccess(list: List<SearchReceipt>) {
        // An empty list takes the no-carriers path, so showCarriers never receives an empty list.
        if (list.isEmpty()) {
            presenter.view.showNoCarriers()
        } else {
            presenter.view.showCarriers(list)
        }
    }
}
