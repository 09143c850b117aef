/*
 * Handles the reply to a point request for the exchange screen and updates the presenter's view
 * from it. On success it either hides the loading state or shows the point title, then always
 * hands the result and the optional conversion detail to the presenter. On failure it resets the
 * presenter before showing a dialog with the status code and message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.detail.ExchangeConversionDetail
import com.garvario.mymobione.data.response.main.FpcPoint

class FpcPointCallback2 internal constructor(
  val presenter: ExchangePresenter2,
  private val detail: ExchangeConversionDetail?,
  responseType: PointResponseType
) : RestfulCallback<FpcPoint>(responseType) {

  override fun onSuccess(entity: FpcPoint) {
    // An empty point list only hides the loading indicator; a non-empty one shows validPoint as
    // the title instead.
    if (entity.fpcPoint.isEmpty()) {
      presenter.view.hideLoading()
    } else {
      presenter.view.showTitle(entity.validPoint)
    }
    // Runs on both branches, so the presenter sees every successful result, including an empty
    // one; detail may be null and is passed through unchanged.
    presenter.onPointsLoaded(detail, entity)
  }

  override fun onFailure(status: MMOStatusCode) {
    // The state is reset before the dialog opens, so the dialog appears over a cleared screen.
    presenter.resetState()
    presenter.view.showConfirmDialog(status.validCode, status.validMessage)
  }
}
