/*
 * Result state that wraps one MMOStatusCode. The overrides of the data-class members make equality
 * and hashing depend on that code alone, which keeps the two consistent. toString rebuilds a label
 * from encoded code points, then appends the status code and one closing character.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusResult2(val statusCode: MMOStatusCode) : ResultState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusResult2) {
            return false
        }
        val k = other
        if (statusCode != k.statusCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return statusCode.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The label text is kept as encoded code points and rebuilt here.
        val key = (KeyRegistry.value() xor 0x4e2a).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is raised by twice the key plus its index, so position 0 gains 2k
            // and position 1 gains 2k + 1.
            codes[index] = codec.fromCode(codec.toCode(codePoint) + key + key + index)
            index++
        }
        builder.append(String(codes, 0, index))
        builder.append(statusCode)
        // The XOR of the two constants leaves a small value that is emitted as a single character.
        builder.append((0x61efb048 xor 0x61efb061).toChar())
        return builder.toString()
    }

}
