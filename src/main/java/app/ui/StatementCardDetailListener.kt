/*
 * A single callback that receives a loaded statement credit-card detail.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

interface StatementCardDetailListener {
    fun onCardDetailLoaded(cardDetail: StatementCreditCardDetail)
}
