/*
 * Builds the Intent that opens RedeemTripProductActivity and carries one TripProduct as an extra.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.data.response.tripproduct.TripProduct

object TripProductIntentFactory {

    fun createIntent(context: Context, product: TripProduct): Intent {
        return Intent(context, RedeemTripProductActivity::class.java).apply {
            val seed = vU.eo()
            // The extra's key comes from XOR mixes of runtime values, so the reading side must
            // rebuild the same key.
            val keyMask = ((-1686100255).inv() and seed) or (seed.inv() and 0x9b8026e1.toInt())
            val zp = SgG.zp()
            val key = zxE.IU(
                "",
                ((zp or keyMask) and (zp.inv() or keyMask.inv())).toShort(),
                (SgG.zp() xor ((0x22a6332a or 0x22a61ba3) and (581317418.inv() or 581311395.inv()))).toShort()
            )
            putExtra(key, product)
        }
    }
}
