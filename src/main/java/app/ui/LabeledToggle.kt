/*
 * Data class holding a label and an enabled flag. Its toString assembles its text from pieces
 * computed at run time: a decoded prefix, the label, a separator decoded code point by code point,
 * the flag, and a closing character. Every key and offset draws a fresh KeySource.next value, so
 * the calls run in a fixed order.
 */
package app.ui

import app.ui.RandomSource3 as KeySource
import app.ui.RandomSource as MainActivity

data class LabeledToggle(
    val label: String,
    val isEnabled: Boolean
) : BaseHolder3() {

    override fun toString(): String {
        val prefixMask = 0x18095ec7 xor 0x2e0ecc36
        val seedValue = RandomSource2.nextInt2()
        val prefixOffsetMask = seedValue xor ((1041603463.inv() and 0xa31d4a2) or (171037858.inv() and 0x3e159b87))
        val prefixKey = (KeySource.next() xor ((906471372.inv() and prefixMask) or (prefixMask.inv() and 0x3607a7cc))).toShort()
        val prefixOffset = (KeySource.next() xor prefixOffsetMask).toShort()
        val prefix = StringDecoder.decode("", prefixKey, prefixOffset)

        val infixMask = NativeSeedHolder.intSeed() xor (0x72c5e297 xor 0xb9f92db9.toInt())
        val infixOffsetMask = MainActivity.nextInt() xor (0x53efcb9f xor 0x2bd1dabb)
        val infixKey = (KeySource.next() xor infixMask).toShort()
        val infixOffset = (KeySource.next() xor infixOffsetMask).toShort()
        // decode the separator between the two values code point by code point
        val encoded = ""
        // Sized to the input length because a string never has more code points than chars, and
        // count records how many slots are filled.
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each output is the code point's value plus infixKey plus its index minus
            // infixOffset, converted back through the same codec; for example, key 5, offset 2 and
            // index 1 turn a value of 100 into 104.
            codePoints[count] = codec.toCodePoint(infixKey + count + codec.toValue(codePoint) - infixOffset)
            count++
        }
        val infix = String(codePoints, 0, count)

        val closing = (KeySource.next() xor (0x57ae5f3e xor 0x603a06d8)).toChar()
        return prefix + label + infix + isEnabled + closing
    }
}
