/*
 * Wraps one CardInfo for CardInfoHolder; equality follows that card.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

data class CardInfoItem2(override val cardInfo: CardInfo) : CardInfoHolder(cardInfo)
