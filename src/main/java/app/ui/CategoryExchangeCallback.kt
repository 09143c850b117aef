/*
 * Handles the category exchange item list reply for an ExchangePresenter, dismissing loading first
 * on both paths. On success it parses the JSON with Gson and stores the items. It then shows an
 * empty state, or sorts the items and shows them. On error it shows the parsed error code and
 * message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.category.CategoryExchangeItemListResponse
import com.garvario.mymobione.network.ReturnCode
import com.google.gson.Gson
import org.json.JSONObject

internal class CategoryExchangeCallback(private val presenter: ExchangePresenter) : JsonResponseHandler() {
    override fun onReturnCodeSuccess(code: ReturnCode, jsonObject: JSONObject) {
        presenter.view.dismissLoading()
        val response = Gson().fromJson(jsonObject.toString(), CategoryExchangeItemListResponse::class.java)
        // A reply without values keeps the presenter's earlier items, so the check below can still
        // find some.
        if (response.values != null) {
            presenter.setItems(response.values.list)
        }

        if (presenter.getItems().isNullOrEmpty()) {
            presenter.view.showEmpty()
        } else {
            // Sorting happens before showing, so the view receives the list in sorted order.
            ExchangeSorter.sortItems(presenter.getItems())
            presenter.view.showItems(presenter.getItems()!!)
        }
    }

    override fun onReturnCodeError(code: ReturnCode, jsonObject: JSONObject) {
        presenter.view.dismissLoading()
        val errorResponse = ErrorResponseParser.parseErrorResponse(jsonObject)

        presenter.view.showStatusError(
            MMOStatusCode(errorResponse.errorCode, errorResponse.message)
        )
    }
}
