/*
 * A data-class holder for a status code. Its toString wraps the code between a decoded prefix and
 * a one-character suffix. Both are derived on every call from SeedProvider and ShiftProvider
 * values mixed with fixed masks.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.RandomSource2 as SeedProvider

data class StatusHolder(val statusCode: MMOStatusCode) : BaseHelper2() {
    override fun toString(): String {
        val stringBuilder =
            StringBuilder(
                run {
                    val mask = SeedProvider.value() xor 0x34242dcc
                    val seed = SeedProvider.value()
                    // SeedProvider is read twice, once inside the mask and once as seed, and the
                    // key is their xor cut to 16 bits.
                    val key = ((seed or mask) and (seed.inv() or mask.inv())).toShort().toInt()
                    // With key 5, the character at position 2 loses 7 from its value.
                    decodeText("") { code, index -> code - (key + index) }
                }
            )
        stringBuilder.append(this.statusCode)
        stringBuilder.append(
            run {
                val shift = ShiftProvider.value()
                val mask = (1328048360.inv() and 0x78bc310e) or (2025599246.inv() and 0x4f2868e8)
                ((mask.inv() and shift) or (shift.inv() and mask)).toChar()
            }
        )
        return stringBuilder.toString()
    }
}

/** Decodes an obfuscated string; [shift] turns each character's value and index into the output value. */
private inline fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        // Each character is decoded through its own codec, shifted, and re-encoded, and the string
        // is built from the first index results.
        codes[index] = codec.encode(shift(codec.decode(ch), index))
        index++
    }
    return String(codes, 0, index)
}
