/*
 * A UiState data class holding a message resource id. Its toString decodes a character sequence
 * and then appends the id and a closing parenthesis to it.
 */
package app.ui

import app.ui.SeedGenerator as SeedProvider

data class MessageResource(
    val messageResId: Int,
) : UiState() {
    override fun toString(): String {
        // If both SeedProvider reads return the same value, they cancel out in base, which toShort
        // cuts to the low 16 bits.
        val seedKey = SeedProvider.value() xor 0x9b806143.toInt()
        val base = (seedKey xor SeedProvider.value()).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val keys = CipherTable.KEYS
            val key = keys[index % keys.size]
            val mix = base + index
            // Each offset is lowered by the CipherTable key at index modulo the table length,
            // XORed with base plus index. The keys repeat when the text is longer than the table.
            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key.toInt() xor mix))
            index++
        }
        val label = buildString {
            append(String(codePoints, 0, index))
            append(messageResId)
            append(
                ')',
            )
        }
        return label
    }
}
