package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

/** An item of the notices' card pager: the card that it shows. */
sealed class NotifyItem(open val cardInfo: CardInfo)
