/*
 * Passes a picked coupon on to the dialog's own listener and then dismisses the dialog. A null
 * pick only clears the dialog's isShown flag and leaves it open.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon

class CouponSelectListener(private val dialog: CouponSelectionDialog) :
    CouponSelectionListener {

    override fun onCouponSelected(coupon: AvailableStatementCreditCoupon?) {
        if (coupon == null) {
            dialog.isShown = false
        } else {
            // The flag is set before forwarding and dismissing, so the dialog's listener already
            // sees isShown as true.
            dialog.isShown = true
            dialog.listener.onCouponSelected(coupon)
            dialog.dismiss()
        }
    }

}
