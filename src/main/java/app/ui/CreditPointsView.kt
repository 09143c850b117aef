/*
 * Callback contract a credit points screen implements: a list of statement card details, an empty
 * state with or without a message, a generic error, or an error carrying an MMOStatusCode.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

interface CreditPointsView {
    fun showList(list: List<StatementCreditCardDetail>)
    fun showEmptyAvailableList()
    fun showEmpty(message: String)
    fun showCreditPointsError()
    fun showErrorCode(statusCode: MMOStatusCode)
}
