/*
 * A single StepAction whose two arguments are decoded strings. They are computed once, when the
 * object is first accessed, from provider values mixed with fixed masks.
 */
package app.ui

import app.ui.RandomSource as SaltProvider

object DefaultRoute : StepAction(
    run {
        val mask = 0x1f23d8be xor 0x1f23b6c8
        val modeMask = MaskProvider.value()
        val shift = ShiftProvider.value()
        /**
         * The key is mask xor shift, narrowed to a sign-extended 16-bit value.
         */
        val key = ((mask.inv() and shift) or (shift.inv() and mask)).toShort().toInt()
        val stepKey =
            (ShiftProvider.value() xor
                (((-1686099770).inv() and modeMask) or (modeMask.inv() and 0x9b8028c6.toInt())))
                .toShort()
                .toInt()
        /**
         * The step grows with position, so at index 2 the subtracted amount is key xor (2 *
         * stepKey).
         */
        decodeText("") { code, index ->
            val step = index * stepKey
            code - ((key.inv() and step) or (step.inv() and key))
        }
    },
    run {
        val saltKey = SaltProvider.value() xor (0x496d5b91 xor 0x4c892bad)
        val offsetKey =
            OffsetProvider.value() xor
                ((0x2ed09b63 or 0xa91136ba.toInt()) and (785423203.inv() or (-1458489670).inv()))
        val firstKey = KeyProvider.value()
        // DualKeyCipher takes two separate 16-bit keys. The first is KeyProvider xor saltKey, and
        // the second comes from a second KeyProvider read xor offsetKey.
        DualKeyCipher.decode(
            "",
            ((firstKey or saltKey) and (firstKey.inv() or saltKey.inv())).toShort(),
            (KeyProvider.value() xor offsetKey).toShort()
        )
    }
)

/** Decodes an obfuscated string; [shift] turns each character's value and index into the output value. */
private inline fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        // This is the same per-character loop as the other decodeText helpers, and it keeps only
        // the positions the cursor actually filled.
        codes[index] = codec.encode(shift(codec.decode(ch), index))
        index++
    }
    return String(codes, 0, index)
}
