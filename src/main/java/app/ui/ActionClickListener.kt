/*
 * Handles a tap on the view by clearing both header texts, logging one analytics event picked by
 * the runtime type of the screen's transaction data, then opening the KYC form and dismissing the
 * screen. Each event name is decoded at call time from seed values mixed with fixed constants. The
 * flow runs in the same order on every tap.
 */
package app.ui

import android.view.View

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest

class ActionClickListener(private val screen: DetailFragment2) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        screen.viewBinding.header
            .setPrimaryText("")
        screen.viewBinding.header
            .setSecondaryText("")
        // There is no else branch, so transaction data of any other type logs nothing, yet the
        // form still opens and the screen is dismissed.
        screen.transactionData.let {
            when(it) {
                is ExchangeTransactionRequest -> Analytics.getInstance()
                    .logEvent(ShiftDecoder.decode("", (SeedShift.value() xor 0x1740).toShort()))

                is StatementCreditCardTransactionItem -> {
                    val analytics = Analytics.getInstance()
                    val mask = SeedMix.value() xor 0x5a65f964
                    val mix = SeedMix.value()
                    // Both shorts use the same SeedOffset and SeedMix values and differ only by
                    // the constants xored in.
                    val first = (SeedOffset.value() xor mask).toShort()
                    val second = (SeedOffset.value() xor mix xor 0x5a65a709).toShort()
                    analytics.logEvent(PairDecoder.decode("", first, second))
                }

                is UsePointsRequest -> Analytics.getInstance()
                    .logEvent(RotateDecoder.decode("", (SeedSalt.value() xor -0x4fba).toShort()))

                is RedeemTripProductRequestData -> {
                    val analytics = Analytics.getInstance()
                    val mask = SeedSalt.value() xor 0xfa1bcfca.toInt()
                    analytics.logEvent(WrapDecoder.decode("", (SeedShift.value() xor mask).toShort()))
                }
            }
        }
        BroadcastListener.getInstance().openKycForm()
        screen.dismissScreen()
        // Always reports the tap as accepted.
        return true
    }
}
