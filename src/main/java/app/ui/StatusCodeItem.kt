/*
 * Wraps a status code as a list state; toString joins a prefix decoded at runtime, the status code
 * and a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeItem(val statusCode: MMOStatusCode) : SealedBaseAlt() {

    override fun toString(): String {
        val builder = StringBuilder()
        // Each code point is shifted back by three times this seed-derived key plus its position.
        val key = (0x4486 xor KeySeed.value()).toShort()
        val prefixChars = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        // Each code point is shifted back by a key that grows with its position.
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            prefixChars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index))
            index++
        }
        return builder.append(String(prefixChars, 0, index)).append(statusCode).append(')').toString()
    }
}
