/*
 * Builds a CouponVoucherDialog whose arguments Bundle carries the given CouponDetail as a
 * Parcelable, stored under a key decoded at runtime.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.data.response.coupon.CouponDetail
import kotlin.jvm.internal.DefaultConstructorMarker

class CouponDetailFragments private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    fun newInstance(detail: CouponDetail) = CouponVoucherDialog().apply {
        arguments = Bundle().apply {
            // The key's mask mixes two seed values, and toShort keeps only the low 16 bits.
            val noise = NoiseSeed.value()
            putParcelable(
                TextDecoder.decode("", (MaskSeed.value() xor (noise xor 0x379458c1)).toShort()),
                detail
            )
        }
    }
}
