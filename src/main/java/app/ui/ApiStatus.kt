/*
 * Wraps an MMOStatusCode as an empty-state value whose toString builds a decoded prefix, then the
 * status code, then a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class ApiStatus(
    val statusCode: MMOStatusCode,
) : EmptyStateBase(

) {
    override fun toString(): String {
        // Decodes the prefix one code point at a time
        val key = (SeedSalt.value() xor 0xffff9726.toInt()).toShort()
        val prefix = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            val shifts = ShiftTable.SHIFTS
            // Each output code point is its input offset plus a shift-table entry chosen
            // cyclically by index, xored with twice the key plus the index.
            prefix[index] = codec.fromOffset((shifts[index % shifts.size].toInt() xor (key + key + index)) + offset)
            index++
        }
        return StringBuilder(String(prefix, 0, index)).apply {
            append(statusCode)
            append(')')
        }.toString()
    }

}
