/*
 * Wraps an MMOStatusCode as a ViewTypeHolder, whose constructor value is a MersenneTwister number
 * XORed with a constant. Equality and hashCode use only code, so wrappers with the same code are
 * equal even when their seeds differ. toString rebuilds a prefix from its code points, then
 * appends the code and one closing character.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusWrapper3(
    val code: MMOStatusCode,
) :
    ViewTypeHolder(nextSeed()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusWrapper3) {
            return false
        }
        return this.code == other.code
    }

    override fun hashCode(): Int {
        return this.code.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val shiftMask = 0x6e5c597a xor 0x91a3c708.toInt()
        val pairMask = (0x2ce68aa3 or 0x6157eca8) and (753306275.inv() or 1633152168.inv())
        val offsetMask = ((-1303459390).inv() and pairMask) or (pairMask.inv() and 0xb24ec9c2.toInt())
        val firstBase = KeyBase.value()
        val shift = ((firstBase or shiftMask) and (firstBase.inv() or shiftMask.inv())).toShort()
        val secondBase = KeyBase.value()
        // Shift and offset each come from a fresh KeyBase value XORed with its mask and cut to 16
        // bits.
        val offset = ((secondBase or offsetMask) and (secondBase.inv() or offsetMask.inv())).toShort()
        // Decode the obfuscated prefix one code point at a time
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = GlyphCodec.of(point)
            // Each code point becomes decode minus (shift + index) plus offset. Position 0
            // therefore moves by offset minus shift, and each later position moves one step
            // further down.
            codes[index] = codec.encode(codec.decode(point) - (shift + index) + offset)
            index++
        }
        val intSeedC = String(codes, 0, index)
        val closingMask = (781878521.inv() and 0x40d61771) or (1087772529.inv() and 0x2e9a84f9)
        return sb.append(intSeedC).append(this.code)
            .append(((closingMask or 0x6e4c93a1) and (closingMask.inv() or 1850512289.inv())).toChar()).toString()
    }

    companion object {
        private fun nextSeed(): Int {
            val rng = MersenneTwister.nextInt()
            // The result is rng XOR 2017359707.
            return (2017359707.inv() and rng) or (rng.inv() and 2017359707.toInt())
        }
    }
}
