package app.ui

import com.garvario.mymobione.data.response.creditcard.CreditCard

/** A member's credit card as the card lists show it (CreditCard). */
typealias CardInfo = CreditCard
