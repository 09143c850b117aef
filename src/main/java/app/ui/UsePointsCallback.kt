/*
 * Handles the result of a points-use request for a TransactionPresenter. On either outcome it
 * hides the loading indicator, then passes the view a UsePointsResponse tagged with the request's
 * verifyType.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItem
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsResponse
import com.google.gson.reflect.TypeToken

class UsePointsCallback constructor(
    typeToken: TypeToken<DtoResponse<TransactionItem>>,
    private val owner: TransactionPresenter,
    private val requestDto: UsePointsRequest
) : RestfulCallback<TransactionItem>(typeToken) {

    override fun onFailure(statusCode: MMOStatusCode) {
        owner.view.hideLoading()
        // On failure the response holds no item, only the status code.
        owner.view.showFailure(UsePointsResponse(null, statusCode, requestDto.verifyType))
    }

    override fun onSuccess(response: TransactionItem) {
        owner.view.hideLoading()
        // On success the status code is null, so exactly one of item and code is set.
        owner.view.showSuccess(UsePointsResponse(response, null, requestDto.verifyType))
    }

}
