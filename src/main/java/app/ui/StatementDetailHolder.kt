package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

/** A card transaction as an item of the statement-credit lists. */
class StatementDetailHolder(val detail: StatementCreditCardDetail) : ViewTypeItem(TYPE_CONTENT)
