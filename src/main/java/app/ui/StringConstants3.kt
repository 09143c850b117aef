/*
 * Decodes two string constants once, when the object is first initialized, and exposes them as
 * plain fields.
 */
package app.ui

/**
 * 两个编码字符串常量，在类初始化时解码。
 */
object StringConstants3 {
    @JvmField
    val label: String

    @JvmField
    val hint: String

    init {
        val firstKey = (SaltProvider.get() xor 0xcb3cd411.toInt() xor SeedProvider.get()).toShort()
        val secondKey = (SeedProvider.get() xor 0x721b).toShort()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val shift = CipherTable.SHIFTS[index % CipherTable.SHIFTS.size]
            // The offset grows by secondKey at each position and is XORed with a SHIFTS entry
            // picked in a cycle. For example, an index equal to SHIFTS.size reuses SHIFTS[0].
            val offset = (firstKey + firstKey + index * secondKey) xor shift.toInt()
            codePoints[index] = codec.fromValue(offset + value)
            index++
        }
        // Only the decoded code points up to index are used for label.
        label = String(codePoints, 0, index)
        hint = ShortKeyDecoder.decode("", (0xffffa3d6.toInt() xor MaskProvider.get()).toShort())
    }
}
