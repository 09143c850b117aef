/*
 * Data class holding item strings whose toString renders a prefix built at runtime, then the list
 * itself, then one trailing character from a constant expression.
 */
package app.ui

data class MultiLoginItems(val items: List<String>) : SealedVoucherBase() {

    override fun toString(): String {
        val builder = StringBuilder()
        // Prefix text is decoded at runtime
        val prefixOffset = (StepProvider.current() xor (0x5a65e927 xor 0xa59a2b8d.toInt())).toShort().toInt()
        val prefixChars = IntArray("".length)
        val prefixReader = GlyphReader("")
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val codePoint = prefixReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val glyph = codec.decode(codePoint)
            val keys = KeyTable.KEYS
            // Keys cycle through KeyTable.KEYS by index modulo its size, so a prefix longer than
            // the table reuses keys from the start.
            val key = keys[prefixLength % keys.size]
            prefixChars[prefixLength] = codec.encode(glyph - (key.toInt() xor (prefixOffset + prefixLength)))
            prefixLength++
        }
        // The list is appended through its own toString, giving its bracketed, comma-separated
        // form.
        return builder.append(String(prefixChars, 0, prefixLength)).append(items)
            .append(((0x69e6fd54 or 0x69e6fd7d) and (1776745812.inv() or 1776745853.inv())).toChar()).toString()
    }
}
