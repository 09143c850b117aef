/*
 * Pairs a card info with an optional, mutable cubeRight string and hands the card info to
 * CardInfoHolder.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

data class CardInfoWrapper(
    var cubeRight: String? = null,
    override val cardInfo: CardInfo
) : CardInfoHolder(cardInfo)
