/*
 * Click step action whose event name comes from decodeEventName, which reverses a per-code-point
 * shift keyed by position.
 */
package app.ui

class ClickEvent3(clickName: String) : StepAction(
    decodeEventName(),
    clickName,
)

// Decodes the obfuscated event name passed to the base action.
private fun decodeEventName(): String {
    val seed = -0x6ab1
    val maskKey = CipherSeed.get() xor 0x5e4210c
    val offset = (seed xor CipherSeed.get()).toShort()
    val step = (maskKey xor CipherSeed.get()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val shifter = CharShifter.of(codePoint)
        val value = shifter.toValue(codePoint)
        val tableKey = CipherTable.KEYS[index % CipherTable.KEYS.size]
        // The key for each position mixes a cycling table entry with index*step+offset, so equal
        // characters at different positions shift differently.
        val mixed = index * step.toInt() + offset.toInt()
        codes[index] = shifter.fromValue(value - (tableKey.toInt() xor mixed))
        index++
    }
    return String(codes, 0, index)
}
