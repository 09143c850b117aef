/*
 * Passes a coupon picked in a list to the owning fragment's presenter, together with the merchant
 * text currently shown in the fragment's binding.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon

class CouponListenerImpl(
    private val owner: StatementCreditDetailFragment
) : CouponSelectionListener {

    /**
     * A null presenter drops the selection, while a null coupon is passed through unchanged.
     */
    override fun onCouponSelected(coupon: AvailableStatementCreditCoupon?) {
        owner.presenter
            ?.onCouponSelected(
                owner.binding.progressBar.merchantText.text.toString(),
                coupon
            )
    }
}
