package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.detail.ExchangeConversionDetail
import com.garvario.mymobione.data.response.main.FpcPoint

class FpcPointCallback2 internal constructor(
  val presenter: ExchangePresenter2,
  private val detail: ExchangeConversionDetail,
  responseType: PointResponseType
) : RestfulCallback<FpcPoint>(responseType) {

  override fun onSuccess(entity: FpcPoint) {
    if (entity.fpcPoint.isEmpty()) {
      ExchangePresenter2.getView(presenter).showNoPoint()
    } else {
      ExchangePresenter2.getView(presenter).showValidPoint(entity.validPoint)
    }
    ExchangePresenter2.onPointsLoaded(presenter, detail, entity)
  }

  override fun onFailure(status: MMOStatusCode) {
    ExchangePresenter2.resetState(presenter)
    ExchangePresenter2.getView(presenter).showError(status.validCode, status.validMessage)
  }
}
