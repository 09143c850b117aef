/*
 * Wraps one status code as an item holder whose equality and hash depend only on that code. The
 * super-constructor argument and the text around the code in toString are computed from fixed
 * numbers and seed values.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.RandomSource as OffsetSeed
import app.ui.RandomSource2 as TweakSeed

internal data class StatusCodeHolder7(val statusCode: MMOStatusCode) : BaseItemViewHolder(0x162b0009 xor 0x162b0034) {

    override fun toString(): String {
        val tweakKey = TweakSeed.value() xor 0x34241a0e
        return OffsetDecoder.decode("", (tweakKey xor PadSeed.value()).toShort()) + statusCode +
            (OffsetSeed.value() xor (0x73a51f2 xor 0xfd21a6f0.toInt())).toChar()
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns true at once; any other object must be this class with an equal status
        // code.
        if (this === other) return true
        if (other !is StatusCodeHolder7) return false
        if (statusCode != other.statusCode) return false
        return true
    }

    override fun hashCode(): Int {
        return statusCode.hashCode()
    }
}
