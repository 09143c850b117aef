package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

/** A card of the list that is not open yet: the list shows it without its points. */
data class ComingSoonCardItem(override val cardInfo: CardInfo) : CardInfoHolder(cardInfo)
