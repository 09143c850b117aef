/*
 * Builds an Intent that opens TripProductActivity2 with one Int extra. The extra's key string
 * comes from StringDecoder.decode, which receives two shorts derived by masking values from
 * KeyBase, MersenneTwister and KeyMask.
 */
package app.ui

import android.content.Context
import android.content.Intent

object IntentFactory14 {

    fun createIntent(context: Context, value: Int = 0): Intent {
        return Intent(context, TripProductActivity2::class.java).apply {
            val base = KeyBase.value()
            val baseMask = (1319139921.inv() and 0x7a637765) or (2053338981.inv() and 0x4ea07a51)
            // The mix of inverted and plain terms is a bitwise XOR, so first is base XOR baseMask.
            // Second and both decode arguments are built the same way, and toShort keeps only the
            // low 16 bits.
            val first = (baseMask.inv() and base) or (base.inv() and baseMask)
            val seed = MersenneTwister.nextInt()
            val seedMask = (0x19f116bb or 0x9e30c6b3.toInt()) and (435230395.inv() or (-1640970573).inv())
            val second = (seedMask.inv() and seed) or (seed.inv() and seedMask)
            val firstMask = KeyMask.value()
            val secondMask = KeyMask.value()
            putExtra(
                StringDecoder.decode(
                    "",
                    ((first.inv() and firstMask) or (firstMask.inv() and first)).toShort(),
                    ((second.inv() and secondMask) or (secondMask.inv() and second)).toShort()
                ),
                value
            )
        }
    }
}
