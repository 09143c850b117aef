/*
 * Builds an explicit Intent for RedeemResultActivity that carries the trip-product data as a
 * Parcelable extra under a key computed on each call; null data still puts the key.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData
import app.ui.NativeSeedHolder as OffsetSource

object RedeemIntentFactory {
    fun createIntent(
        context: Context, data: RedeemTripProductDisplayData?
    ): Intent {
        val offset = OffsetSource.value() xor 0xCB3CBC95.toInt()
        val extraKey = KeyDecoder.decode("", (offset xor MaskSource.value()).toShort())
        return Intent(context, RedeemResultActivity::class.java).putExtra(
            extraKey, data as Parcelable?
        )
    }
}
