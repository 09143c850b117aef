/*
 * Holds a title and icon URL as an item group whose type value is computed from KeyCore. Its
 * string form joins a decoded label, the title, a decoded separator, the URL and one closing
 * character.
 */
package app.ui

data class TitleHeader(
    val title: String,
    val titleIconUrl: String
) : ItemGroup(KeyCore.core() xor 0x783E775C) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                TextUnscrambler.unscramble(
                    "",
                    (KeyDrift.drift() xor 0x6420).toShort(),
                    (KeyDrift.drift() xor 0x04E9).toShort()
                )
            )
            .append(title)
        // Separator text is stored encoded and decoded at runtime.
        val firstShift = (KeyBasis.basis() xor 0x4C55).toShort()
        val secondShift = (KeyBasis.basis() xor 0x7A0A).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.of(code)
            // Each decoded character loses the first shift plus its position and gains the second
            // shift, then is re-encoded.
            codes[index] = codec.encode(codec.decode(code) - (firstShift + index) + secondShift)
            index++
        }
        // The closing character is an XOR-derived code converted with toChar, appended after the
        // URL.
        return builder.append(String(codes, 0, index))
            .append(titleIconUrl)
            .append((KeyAnchor.anchor() xor 0xCB3CEA91.toInt()).toChar())
            .toString()
    }
}
