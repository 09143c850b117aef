/*
 * Sends each confirmed request in two passes that share the checked field: first a check pass,
 * then, when the same item comes back, the real call with a callback picked by the item's type.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductResponse
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * The transaction page's presenter ([ExchangeFragment] is its view). A confirmed request is checked
 * first ([VoidRequestCallback] hands it back here once the check passes), then sent; its callback
 * shows the outcome on the view.
 */
class TransactionPresenter(val view: ExchangeFragment) : ProductCallbacks {
    /**
     * The item waiting for its second pass; a match is by identity, not equality.
     */
    private var checked: PromoItem? = null

    init {
        view.setPresenter(this)
    }

    override fun onSelected(item: PromoItem) {
        // A first call, or any other item, starts a check; a newer item replaces the pending one.
        if (checked !== item) {
            checked = item
            send(item, VoidRequestCallback(item, this, VoidResponseType4()))
            return
        }
        // Cleared before the type switch, so an item of an unlisted type is dropped without a call
        // and starts over with a check next time.
        checked = null
        send(item, when (item) {
            is ExchangeTransactionRequest -> ExchangeTransactionCallback(item, this, ConvertPointsResponseType())
            is UsePointsRequest -> UsePointsCallback(TransactionResponseTypeToken(), this, item)
            is RedeemTripProductRequestData ->
                RedeemTripProductCallback(this, item, object : TypeToken<BasicRestfulObjectResponse<RedeemTripProductResponse>>() {})
            is StatementCreditCardTransactionItem -> CardTransactionCallback(this, item, BasicObjectResponseType())
            else -> return
        })
    }

    override fun onResult(error: String, item: PromoItem) = view.showErrorDialog(error, "")

    /**
     * Gson writes the item as JSON text, which JSONObject parses back for the call.
     */
    private fun send(item: PromoItem, callback: JsonResponseHandler) =
        ApiProvider.getInstance().apiService.notifyWithJson("", JSONObject(Gson().toJson(item)), callback)
}
