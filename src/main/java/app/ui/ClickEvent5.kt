/*
 * Builds a BaseClickEvent from a name computed at construction time, the given clickName and a
 * null third argument.
 */
package app.ui

class ClickEvent5(clickName: String) : BaseClickEvent(
    run {
        // Decode the obfuscated text with runtime keys
        val nameKey = (ParamSeed.value() xor (((-463341854).inv() and 0x1b9e3231) or (463352369.inv() and 0xe461f6e2.toInt()))).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by nameKey plus its index, so equal characters at
            // different positions give different results; the array sized to the string length is
            // enough because each code point writes at most one entry.
            nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - (nameKey + nameLength))
            nameLength++
        }
        String(nameCodes, 0, nameLength)
    },
    clickName,
    null,
)
