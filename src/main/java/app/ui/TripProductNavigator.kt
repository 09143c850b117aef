/*
 * Builds the Intent that opens TripProductActivity, optionally with a page type as a Serializable
 * extra under a decoded key.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.home.creditcard.trip.TripProductPageType
import java.io.Serializable

class TripProductNavigator {
    companion object {

        fun createTripProductIntent(
                context: Context,
                page: TripProductPageType? = null
        ): Intent {
            val intent = Intent(context, TripProductActivity::class.java)
            // With no page, no extra is added, so the activity must handle the key being absent.
            page?.let {
                val key = (0x724ddb41 xor 0x7fd0b3c1) xor 0x0d9d0b4b
                intent.putExtra(StringCodec.decode("", (ShiftSeed.value() xor key).toShort()), it as Serializable)
            }
            return intent
        }
    }
}
