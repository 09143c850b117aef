package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.main.FpcPoint

class FpcPointCallback(private val presenter: MemberPresenter, type: FpcPointResponseType)
    : RestfulCallback<FpcPoint>(type) {

    override fun onSuccess(data: FpcPoint) {
        if (data.fpcPoint.isEmpty()) {
            presenter.view.hideFpcPoint()
        } else {
            presenter.view.showFpcPoint(data.validPoint)
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.hideFpcPoint()
    }
}
