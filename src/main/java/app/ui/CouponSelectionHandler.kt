package app.ui

import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon

/** Hands the coupon picked in the coupon list to the statement-credit detail's presenter. */
class CouponSelectionHandler(private val fragment: StatementCreditDetailFragment) : CouponSelectionListener {
    override fun onCouponSelected(item: AvailableStatementCreditCoupon?) {
        fragment.presenter?.onCouponSelected("", item)
    }
}
