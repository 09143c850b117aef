package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

/** Holds a single statement credit coupon. */
data class CreditCouponItem(
    val coupon: StatementCreditCoupon
)
