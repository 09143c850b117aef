/*
 * Exposes seven strings as Java static fields, each decoded from a literal using keys taken from
 * seed holders. Most go through a decoder object that takes one or two 16-bit keys. constantTwo
 * and constantSeven instead walk the code points through CharCipher. A placeholder field holds a
 * UtilityHolder8 built with null.
 */
package app.ui

import app.ui.NativeSeedHolder as ShiftSeed

// All values are decoded once, when the object is initialized.
object Strings {
    @JvmField
    val constantOne: String = run {
        val first = SaltSeed.value()
        val second = SaltSeed.value()
        // Each seed is read separately, and each xor result is cut to its low 16 bits.
        DualKeyDecoder.decode("", (first xor 0x4198).toShort(), (second xor 0x185).toShort())
    }

    @JvmField
    val constantTwo: String = run {
        val mask = MaskSeed.value()
        val shiftKey = ShiftSeed.value() xor 0xcb3ced97.toInt()
        val base = (NoiseSeed.value() xor (mask xor 0x342465c9)).toShort().toInt()
        val step = (NoiseSeed.value() xor shiftKey).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.next()
            val cipher = CharCipher.forCodePoint(codePoint)
            // The index count is shifted by (count * step) xor base, so with step 3 and base 1,
            // index 0 moves by 1 and index 2 by 7.
            codes[count] = cipher.fromCode(cipher.toCode(codePoint) - ((count * step) xor base))
            count++
        }
        String(codes, 0, count)
    }

    @JvmField
    val constantThree: String = run {
        val shift = ShiftSeed.value()
        TwinKeyDecoder.decode("", (shift xor -916).toShort(), (ShiftSeed.value() xor -18275).toShort())
    }

    @JvmField
    val constantFour: String = run {
        val offset = OffsetSeed.value()
        PairedKeyDecoder.decode("", (offset xor -10018).toShort(), (OffsetSeed.value() xor -8641).toShort())
    }

    @JvmField
    val constantFive: String = LabelDecoder.decode("", (MaskSeed.value() xor 0x159).toShort())

    @JvmField
    val constantSix: String = run {
        val salt = SaltSeed.value()
        val first = (ScrambleSeed.value() xor (0x87c1a6cc.toInt() xor salt)).toShort()
        val scramble = ScrambleSeed.value()
        DoubleKeyDecoder.decode("", first, (scramble xor -21477).toShort())
    }

    @JvmField
    val constantSeven: String = run {
        val base = (0x20d5 xor SaltSeed.value()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.next()
            val cipher = CharCipher.forCodePoint(codePoint)
            val shifts = KeyTable.SHIFTS
            // The shifts repeat through KeyTable.SHIFTS, and the modulo keeps the index in range
            // for any string length.
            val shift = shifts[count % shifts.size].toInt()
            // With base 4, count 1 and shift 2, the offset is 5 xor 2 = 7.
            codes[count] = cipher.fromCode(cipher.toCode(codePoint) - ((base + count) xor shift))
            count++
        }
        String(codes, 0, count)
    }

    @JvmField
    val placeholder = UtilityHolder8(null)
}
