package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.pointhistory.PointHistoryResponse

// Hands Broker's point-history answer on to its ApiCallback (written from Broker's call, as AgreementCallback is).
internal class PointHistoryCallback(private val presenter: ApiCallback, type: PointHistoryType) :
    RestfulCallback<PointHistoryResponse>(type) {

    public override fun onSuccess(history: PointHistoryResponse) {
        presenter.onPointHistoryLoaded(history)
    }

    public override fun onFailure(statusCode: MMOStatusCode) {
        presenter.onError(statusCode)
    }
}
