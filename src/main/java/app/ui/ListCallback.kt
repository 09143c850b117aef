package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class ListCallback(private val presenter: ScreenPresenter, typeToken: ListResponseType): ListResponseHandler<SearchReceipt>(typeToken) {
    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.showError(statusCode)
    }

    override fun onSuccess(list: List<SearchReceipt>) {
        if (list.isEmpty()) {
            presenter.view.showEmpty()
        } else {
            presenter.view.showResults(list)
        }
    }
}
