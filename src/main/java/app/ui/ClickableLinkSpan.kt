/*
 * Builds a StepAction whose first argument is a string computed from code points when the object
 * is constructed, while clickName is passed through unchanged.
 */
package app.ui

class ClickableLinkSpan(clickName: String) : StepAction(
    run {
        // Decode the obfuscated action name
        val first = (CipherNonce.value() xor 0x34243d46 xor CipherNonce.value()).toShort()
        val step = (CipherNonce.value() xor 0x0658).toShort()
        val chars = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val table = CipherTable.KEYS
            // Each code point is lowered by a CipherTable.KEYS entry, cycled by index, XORed with
            // first plus index times step, so the shift changes at every position.
            chars[index] = codec.fromCode(
                codec.toCode(codePoint) - (table[index % table.size].toInt() xor (index * step + first))
            )
            index++
        }
        String(chars, 0, index)
    },
    clickName
)
