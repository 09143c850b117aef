/*
 * Data class holding an MMOStatusCode whose toString replaces the generated one. The output is a
 * decoded prefix, then the status code, then one computed trailing character, all rebuilt on every
 * call from RuntimeShift reads and constants.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusException(
    val statusCode: MMOStatusCode,
) : SealedBase7() {
    override fun toString(): String {
        val builder = StringBuilder()
        val firstShift = RuntimeShift.value()
        val firstConstant = (0x6e5f402c or 0xf5df50dd.toInt()) and (1851736108.inv() or (-169914147).inv())
        val firstMix = firstShift xor firstConstant
        val secondShift = RuntimeShift.value()
        val secondConstant = (0x3c50a1ed or 0xa7d0e1b3.toInt()) and (1011917293.inv() or (-1479482957).inv())
        val secondMix = secondShift xor secondConstant
        val xorKey = (firstMix xor RuntimeShift.value()).toShort().toInt()
        // Four separate RuntimeShift reads feed the two keys, each cut to 16 bits and
        // sign-extended.
        val stepKey = (secondMix xor RuntimeShift.value()).toShort().toInt()
        // prefix placed before the status code
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val codePoints = CodePointIterator(encoded)
        var index = 0
        while (codePoints.hasNext()) {
            val codePoint = codePoints.next()
            val cipher = CipherOperation.forIndex(codePoint)
            val masked = cipher.mask(codePoint)
            val step = index * stepKey
            // With stepKey 2 and xorKey 1, index 0 subtracts 1 and index 3 subtracts 6 xor 1 = 7.
            decoded[index] = cipher.unmask(masked - (step xor xorKey))
            index++
        }
        builder.append(String(decoded, 0, index)).append(statusCode)
        val mask = RuntimeMask.value()
        val suffixConstant = (0x1bc1aad or 0x5bd9c8be) and (29104813.inv() or 1540999358.inv())
        // Int.toChar keeps only the low 16 bits of mask xor the constant.
        return builder.append((mask xor suffixConstant).toChar()).toString()
    }
}
