/*
 * Handles the response to an FpcPoint request by updating the presenter's view: an empty point
 * list hides the loading indicator, otherwise the valid point is shown as a message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.main.FpcPoint

internal class FpcPointCallback(private val presenter: ExchangePresenter, type: FpcPointResponseType)
    : RestfulCallback<FpcPoint>(type) {

    override fun onSuccess(data: FpcPoint) {
        if (data.fpcPoint.isEmpty()) {
            presenter.view.hideLoading()
        } else {
            presenter.view.showMessage(data.validPoint)
        }
    }

    /**
     * Any failure only hides loading; the status code is not inspected.
     */
    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.hideLoading()
    }
}
