/*
 * Singleton event whose tag is built once, from a string decoded at runtime.
 */
package app.ui

// 類別名稱：Fallback
object Fallback : TaggedEvent(decodedStr())

// Event tag decoded at runtime
private fun decodedStr(): String {
    val first = 0x4a5724ab xor 0x1e4c166
    val maskA = first xor 0x4bb3a881
    val maskB = StartupSeed.value() xor 0x783e0ee4
    val shiftA = (RandomSource2.nextInt2() xor maskA).toShort()
    val shiftB = (RandomSource2.nextInt2() xor maskB).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // Each code point is shifted back by shiftA plus its position plus shiftB, so equal input
        // characters decode differently at different positions.
        codePoints[index] = codec.fromCode(codec.toCode(codePoint) - (shiftA + index) - shiftB)
        index++
    }
    return String(codePoints, 0, index)
}
