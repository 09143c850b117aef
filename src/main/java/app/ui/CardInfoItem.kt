/*
 * Wraps a CardInfo as a NotifyItem entry and hands the same card to the parent.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

data class CardInfoItem(
    override val cardInfo: CardInfo
) : NotifyItem(cardInfo)
