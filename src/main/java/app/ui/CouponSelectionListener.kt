/*
 * Callback contract for reporting a chosen available statement credit coupon, which may be null.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon

interface CouponSelectionListener {

    fun onCouponSelected(item: AvailableStatementCreditCoupon?)
}
