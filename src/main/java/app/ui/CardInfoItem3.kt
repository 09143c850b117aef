/*
 * Wraps a CardInfo as a data item, passing it to CardInfoHolder too.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

data class CardInfoItem3(override val cardInfo: CardInfo) : CardInfoHolder(cardInfo)
