/*
 * Wraps a File as a SealedBaseB case, so as a data class its equality and hashing come from the
 * file. Its toString output is a decoded prefix, then the file, then a closing parenthesis.
 */
package app.ui

import java.io.File

data class FileHolder(val file: File) : SealedBaseB() {

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKey = (PadProvider.pad() xor (0x04144f9b xor (0x40c7206f xor 0x44d36106))).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted by prefixKey XOR its index, so the shift changes with
            // position.
            codePoints[length] = codec.fromValue((prefixKey.toInt() xor length) + codec.toValue(codePoint))
            length++
        }
        return builder.append(String(codePoints, 0, length)).append(file).append(')').toString()
    }

}
