/*
 * Handles the REST result of activating a credit card for TransferFormActivity. On success it
 * shows the result's display text; on failure it passes the status code's validCode and
 * validMessage to startResultFlow.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.card.helper.activatecard.ActivateCreditCardMessageResult

class ActivateCardCallback(private val presenter: TransferFormActivity, typeToken: ActivateCardResponseToken):
    RestfulCallback<ActivateCreditCardMessageResult>(typeToken) {
    override fun onSuccess(result: ActivateCreditCardMessageResult) {
        presenter.showResult(result.displayText)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.startResultFlow(statusCode.validCode, statusCode.validMessage)
    }
}
