/*
 * Builds a click step whose registered step id is computed when the object is constructed, by
 * running each code point from a reader through a per-index arithmetic transform. The caller's
 * click name is passed through to StepAction unchanged.
 */
package app.ui

class ClickEvent4(clickName: String) : StepAction(
    // The use-case id is decoded from an encoded table at runtime
    registerStep = run {
        val seed = FxG.iq() xor 0xcb3c8496.toInt()
        val offset = (THG.UU() xor 0x3197).toShort()
        val step = (THG.UU() xor seed).toShort()
        val codes = IntArray("".length)
        val reader = sJG("")
        var index = 0
        while (reader.UrG()) {
            val codePoint = reader.NrG()
            val glyph = uxG.OA(codePoint)
            val value = glyph.gXG(codePoint)
            val table = JB.UU
            val tableEntry = table[index % table.size]
            // The shift grows linearly with position, e.g. step 5 and offset 1 give index 2 a
            // shift of 11, which is XORed with a table entry chosen cyclically by index modulo
            // table size.
            val shift = index * step + offset
            codes[index] = glyph.xXG(value - (shift xor tableEntry.toInt()))
            index++
        }
        String(codes, 0, index)
    },
    clickName = clickName,
)
