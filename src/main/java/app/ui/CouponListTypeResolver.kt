/*
 * Maps an ordinal back to its StatementCreditCouponListType. An out-of-range position throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.statementcredit.coupon.StatementCreditCouponListType

object CouponListTypeResolver {
    fun fromOrdinal(position: Int): StatementCreditCouponListType {
        return StatementCreditCouponListType.values()[position]
    }
}
