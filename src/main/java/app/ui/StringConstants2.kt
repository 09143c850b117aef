/*
 * A TaggedEvent singleton whose argument is a string built once, when the object first
 * initializes. The string is built by shifting each code point up by 3 * key + index, so later
 * positions shift further.
 */
package app.ui

import app.ui.RandomSource2 as SaltKey

object StringConstants2 : TaggedEvent(
    run {
        // Decoded at runtime
        val salt = SaltKey.value() xor (0x3782596b xor 0x3a66bfb)
        val key = (MaskKey.value() xor salt).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            codes[index] = shifter.fromCode(shifter.toCode(codePoint) + 3 * key + index)
            index++
        }
        String(codes, 0, index)
    }
)
