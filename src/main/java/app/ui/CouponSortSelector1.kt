/*
 * Sort key selector that orders statement credit coupons by their status's sortPriority value.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

object CouponSortSelector1 : Function1<StatementCreditCoupon, Comparable<*>?>{

    override fun invoke(it: StatementCreditCoupon): Comparable<*> {
        return it.status.sortPriority
    }
}
