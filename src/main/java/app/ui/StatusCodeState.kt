/*
 * Data state that carries one MMOStatusCode. Its toString decodes a text prefix each time it is
 * called, then adds the code and a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** 携带状态码的状态。 */
data class StatusCodeState(val statusCode: MMOStatusCode) : SealedBase5() {
    override fun toString(): String {
        val key = (0x4496 xor NonceProvider.get()).toShort()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each output code point is twice the key plus the index plus the encoded value. With
            // key k, the point at index 2 becomes 2k + 2 + value.
            codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
            index++
        }
        // Only the first index slots were filled, so the string stops there.
        return StringBuilder().append(String(codePoints, 0, index)).append(statusCode).append(')').toString()
    }
}
