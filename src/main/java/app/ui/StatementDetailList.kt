/*
 * Holds statement detail rows as an AbstractStatementHolder; equality comes from items.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

data class StatementDetailList(
    val items: List<StatementCreditCardDetail>
) : AbstractStatementHolder()
