/*
 * Contract through which a presenter pushes invoice prize status, prize check results or failures,
 * and typed messages to its view.
 */
package app.ui

import com.garvario.mymobione.data.response.invoice.prize.CheckPrizeItem
import com.garvario.mymobione.data.response.invoice.prize.InvoicePrizeStatus

interface PrizeView : PresenterView<TermsCallback> {
    fun showPrizeStatus(state: InvoicePrizeStatus)
    fun showCheckPrize(data: CheckPrizeItem)
    fun showCheckPrizeError(returnCode: String, message: String)
    fun showPrizeMessage(message: String, type: String)
}
