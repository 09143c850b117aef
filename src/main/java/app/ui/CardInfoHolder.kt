package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

sealed class CardInfoHolder(open val cardInfo: CardInfo) {
}
