package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditAppliedItem

/** The applied-credits tab as the statement-credit screen drives it (StatementCreditAppliedFragment). */
interface StatementCreditPresenter {
    fun clearStatementCreditFlag()
    fun showDetails(items: List<StatementCreditAppliedItem>)
    fun showErrorMessage(code: String, message: String)
}
