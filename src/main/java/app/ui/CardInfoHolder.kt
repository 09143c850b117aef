package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

sealed class CardInfoHolder(val cardInfo: CardInfo) {
}
