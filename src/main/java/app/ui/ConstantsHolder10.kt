/*
 * Holds three string keys, each computed once on first access of the object by combining seed
 * values with fixed numbers and passing them to decoder routines; @JvmField exposes them to Java
 * as plain static fields.
 */
package app.ui

import app.ui.MersenneTwister as SaltSeed

object ConstantsHolder10 {
    @JvmField
    val FIRST_KEY: String = run {
        val saltKey = SaltSeed.value() xor 0x87c19968.toInt()
        val saltKey2 = SaltSeed.value() xor 0x87c1dfab.toInt()
        val maskSeed = MaskSeed.value()
        DualDecoder.decode("", (maskSeed xor saltKey).toShort(), (saltKey2 xor MaskSeed.value()).toShort())
    }

    @JvmField
    val SECOND_KEY: String = run {
        val padKey = (PadSeed.value() xor 0x3374).toShort()
        MixDecoder.decode("", padKey, (0xa5c xor PadSeed.value()).toShort())
    }

    // decoded character by character with a position-dependent offset
    @JvmField
    val THIRD_KEY: String = run {
        // The key and the character's index are subtracted from each decoded value, and the result
        // is re-encoded with the codec picked for that character.
        val key = (OffsetSeed.value() xor 0xffffde72.toInt()).toShort()
        val codes = IntArray(0)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            codes[length] = codec.encode(codec.decode(code) - (key + length))
            length++
        }
        // Only the first length entries are turned into the string.
        String(codes, 0, length)
    }
}
