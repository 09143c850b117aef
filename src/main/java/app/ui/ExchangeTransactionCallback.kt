/*
 * Turns the result of a point-conversion request into a screen result for the presenter's view. On
 * success it merges the reply with the original request data. On failure it hides loading and
 * reports the status code. The request and presenter are fixed at construction, and the type token
 * is handed to RestfulCallback.
 */
package app.ui

import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.data.response.exchange.transaction.ConvertPoints
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItemCurrency
import com.garvario.mymobione.home.exchange.ExchangeType
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionDoneData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionResultError
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionResultSuccess

internal class ExchangeTransactionCallback(
    private val request: ExchangeTransactionRequest,
    private val callback: TransactionPresenter,
    typeToken: ConvertPointsResponseType
) : RestfulCallback<ConvertPoints>(typeToken) {
    override fun onSuccess(points: ConvertPoints) {
        val exchangeItemDetail: BaseExchangeItemDetail = request.data.exchangeItemDetail
        // The request's point type name is looked up to pick the event tag attached to the success
        // result.
        val pointType = PointType.getByName(request.data.pointType)
        callback.view.showResult(
            ExchangeTransactionResultSuccess(
                pointType.mixpanelEventTag,
                ExchangeTransactionDoneData(
                    ExchangeType.valueOf(exchangeItemDetail.exchangeType),
                    "",
                    points.productName,
                    exchangeItemDetail.productPic,
                    request.data.quantity,
                    null,
                    listOf(
                        TransactionItemCurrency(
                            -points.sumUsedPoints.toInt(),
                            request.data.pointType
                        )
                    ),
                    points.sumUsedPoints,
                    points.obtainedPoints
                ),
                exchangeItemDetail,
                request.verifyType
            )
        )
        ;
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        callback.view.hideLoading()
        // Errors are always labelled as a conversion, whatever exchange type the request carried.
        callback.view.showError(
            ExchangeTransactionResultError(
                ExchangeType.CONVERSION, statusCode
            )
        )
        ;
    }
}
