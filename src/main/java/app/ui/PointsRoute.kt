/*
 * A data-class route state that links an origin status to a destination batch. Its toString builds
 * a prefix and a separator at call time from provider values, fixed masks and a shared key table.
 * It places them around the two values and ends with a single closing character.
 */
package app.ui

data class PointsRoute(val origin: UpdateStatus, val destination: SystemAnnounceBatch) : RouteState() {
    override fun toString(): String {
        val stringBuilder =
            StringBuilder(
                run {
                    val prefixMask = (65799020.inv() and 0x6cc6b05f) or (1824960607.inv() and 0x3ec036c)
                    val prefixKey =
                        (PepperProvider.value() xor
                            ((prefixMask or 0x6f2aaaa4) and (prefixMask.inv() or 1865067172.inv())))
                            .toShort()
                            .toInt()
                    // The prefix key is xored with the position before being subtracted, so index
                    // 1 subtracts prefixKey xor 1.
                    decodeText("") { code, index -> code - (prefixKey xor index) }
                }
            )
        stringBuilder.append(this.origin)
        val separator =
            run {
                val baseMask = 0x66511d09 xor 0x99aef5c4.toInt()
                val stepSeed = 0x6dc338c7 xor 0x17fc0593
                val stepMask =
                    ((-2050977616).inv() and stepSeed) or (stepSeed.inv() and 0x85c090b0.toInt())
                val firstKey = KeyProvider.value()
                // Both keys are narrowed to sign-extended 16-bit values. KeyProvider is read
                // twice, once for each key.
                val baseKey =
                    ((baseMask.inv() and firstKey) or (firstKey.inv() and baseMask)).toShort().toInt()
                val secondKey = KeyProvider.value()
                val stepKey =
                    ((secondKey or stepMask) and (secondKey.inv() or stepMask.inv())).toShort().toInt()
                decodeText("") { code, index ->
                    val table = KeyTable.TABLE
                    (table[index % table.size].toInt() xor (baseKey + baseKey + index * stepKey)) + code
                }
            }
        stringBuilder.append(separator)
        stringBuilder.append(this.destination)
        // The closing character is a xor of two constants, so it never changes.
        stringBuilder.append(
            ((0x7016a7c2 or 0x7016a7eb) and (1880532930.inv() or 1880532971.inv())).toChar()
        )
        return stringBuilder.toString()
    }
}

/** Decodes an obfuscated string; [shift] turns each character's value and index into the output value. */
private inline fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        // Shift gets the decoded value and the position of each character. Only the filled slots,
        // counted by index, form the returned string.
        codes[index] = codec.encode(shift(codec.decode(ch), index))
        index++
    }
    return String(codes, 0, index)
}
