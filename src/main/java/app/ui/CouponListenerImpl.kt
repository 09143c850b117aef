package app.ui

import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon

class CouponListenerImpl(
    private val owner: StatementCreditDetailFragment
) : CouponSelectionListener {

    override fun onCouponSelected(coupon: AvailableStatementCreditCoupon?) {
        owner.presenter
            ?.applyCoupon(
                request = owner.binding.progressBar.container.label.readText(),
                coupon = coupon
            )
    }
}
