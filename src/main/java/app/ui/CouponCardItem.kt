package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

data class CouponCardItem(
    val freeShipCouponCount: String?,
    override val info: CardInfo
) : CardInfoHolder(info)
