/*
 * Wraps an MMOStatusCode so that equality and hashing depend on that code alone. Its text form is
 * a prefix decoded at runtime, followed by the code and a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeWrapper5(val statusCode: MMOStatusCode) : BaseModel() {
    override fun toString(): String {
        val builder = StringBuilder()
        val fold = SeedFold.value()
        val shift = SeedShift.value()
        val first = (SeedSalt.value() xor fold xor 0x34c335ab).toShort()
        val step = (SeedSalt.value() xor shift xor 0xcbdbf026.toInt()).toShort()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            // Each code point is lowered by (index * step) xor first. For example, step 3, first 1
            // and index 2 give 6 xor 1, which is 7.
            codes[index] = codec.writeValue(codec.readValue(point) - ((index * step) xor first.toInt()))
            index++
        }
        return builder.append(String(codes, 0, index)).append(statusCode).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is StatusCodeWrapper5) return false

        // Two wrappers are equal exactly when their status codes are equal, which keeps this
        // consistent with hashCode.
        if(statusCode != other.statusCode) return false

        return true
    }

    override fun hashCode(): Int {
        return statusCode.hashCode()
    }
}
