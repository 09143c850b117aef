/*
 * Wraps card info along with a nullable free-shipping coupon count held as text.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

data class CouponCardItem(
    val freeShipCouponCount: String?,
    override val cardInfo: CardInfo
) : CardInfoHolder(cardInfo)
