/*
 * Reacts to a loaded credit-card statement detail by opening the card detail screen from the
 * coupon activity for a result, with the coupon's ID carried in the intent. It then records a
 * card-detail analytics event and calls openOtpVerification on the broadcast listener.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.garvario.mymobione.eventtracking.GASource

internal class CouponTransactionAction(
    private val activity: CouponDetailActivity2,
    private val coupon: StatementCreditCoupon
) : StatementCardDetailListener {
    override fun onCardDetailLoaded(creditCard: StatementCreditCardDetail) {
        val intent =
            HostActivity.ROUTER_HOLDER.newIntent(activity, creditCard, coupon.couponId)
        val seed = RandomSource3.nextInt3()
        // request code derived from a runtime value
        val requestCode =
            (932469163.inv() and seed) or (seed.inv() and 0x379459ab)
        try {
            RuntimeCheck.verify()
        } catch (e: Exception) {
        }
        // Android hands this screen's result back to the activity's result callback with this same
        // request code.
        activity.startActivityForResult(intent, requestCode)
        AnalyticsTracker.initialize().trackCardDetail(creditCard, GASource.AvailableCouponTransactionsActivity)
        BroadcastListener.getInstance().openOtpVerification()
    }
}
