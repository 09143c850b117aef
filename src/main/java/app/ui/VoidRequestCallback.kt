/*
 * Handles a response with no body for a PromoItem request on behalf of TransactionPresenter.
 * Success sets a decoded verifyType on exchange transaction requests and then reports the request
 * through onSelected. Failure hides loading and shows a dialog chosen by status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import app.ui.RandomSource2 as ShiftKey

internal class VoidRequestCallback(private val request: PromoItem, private val callback: TransactionPresenter, type: VoidResponseType4) : RestfulCallback<Void>(type) {
    override fun onSuccess(v: Void) {
        if (request is ExchangeTransactionRequest) {
            val verifyTypeKey = 0x1a1c5e52 xor 0x1a1c0d81
            // Only ExchangeTransactionRequest instances get verifyType set; other PromoItems reach
            // onSelected unchanged.
            request.verifyType = LabelDecoder.decode("", (verifyTypeKey xor ShiftKey.value()).toShort())
        }

        this.callback.onSelected(this.request)
    }

    override fun onFailure(processed: MMOStatusCode) {
        this.callback.view.hideLoading()
        val validCode = processed.validCode
        val codeKey = ShiftKey.value() xor ((0x3e6a44d1 or 0xa4e367b) and (1047151825.inv() or 172897915.inv()))
        val baseKey = BaseKey.value()
        // A code equal to the decoded value shows only the message, while any other code also
        // shows the code itself.
        if (validCode == CodeDecoder.decode("", (codeKey xor baseKey).toShort())) {

            this.callback.view.showMessageDialog(processed.validMessage)
        } else {

            this.callback.view.showErrorDialog(processed.validCode, processed.validMessage)
        }
    }
}
