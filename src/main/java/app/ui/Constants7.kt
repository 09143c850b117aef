/*
 * Builds six string constants once, when the companion is initialized. Five of them walk a source
 * string one code point at a time: each code point picks a CipherOperation, is masked, shifted by
 * an offset that depends on its position, and is then unmasked. The offsets come from values
 * returned by the seed objects, mixed with fixed integers. The sixth constant hands a 16-bit key
 * to StringDecoder instead. Because the fields are assigned in the init block, every seed object
 * must be usable when this class loads.
 */
package app.ui

import app.ui.SeedGenerator as MaskSeed

class Constants7 {
    companion object {
        @JvmField
        val tokenA: String

        @JvmField
        val tokenB: String

        @JvmField
        val tokenC: String

        @JvmField
        val tokenD: String

        @JvmField
        val tokenE: String

        @JvmField
        val tokenF: String

        // Each constant is decoded from its obfuscated form when the class is loaded.
        init {
            tokenA = run {
                val mix = (0x3bf34673 or 0x69d97ed1) and (1005799027.inv() or 1775861457.inv())
                val keyed = (mix or 0x522a0fbc) and (mix.inv() or 1378488252.inv())
                val offsetSeed = OffsetSeed.get()
                // An expression of the form (a or b) and (a.inv() or b.inv()) equals a xor b, so
                // base is the offset seed xor keyed. toShort().toInt() keeps the low 16 bits and
                // sign-extends them, so 0x18000 becomes -32768.
                val base = ((offsetSeed or keyed) and (offsetSeed.inv() or keyed.inv())).toShort().toInt()
                val stride = (OffsetSeed.get() xor ((1973397133.inv() and 0x759fb0db) or (1973399771.inv() and 0x759fa68d))).toShort().toInt()
                // The array is sized by the source's char count, which bounds how many code points
                // the reader can yield, and String(codes, 0, index) keeps only the filled part.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val step = CipherOperation.forIndex(codePoint)
                    val value = step.mask(codePoint)
                    // The offset grows linearly with position: with stride 3, index 2 gives 6,
                    // which is xored with base and subtracted from the masked value.
                    val offset = index * stride
                    codes[index] = step.unmask(value - ((base.inv() and offset) or (offset.inv() and base)))
                    index++
                }
                String(codes, 0, index)
            }

            tokenB = run {
                val maskSeed = MaskSeed.get()
                val keyed = MaskSeed.get() xor (0xe826787 xor 0x9502591a.toInt())
                val base = (OffsetSeed.get() xor (((-1686086937).inv() and maskSeed) or (maskSeed.inv() and 0x9b805ae7.toInt()))).toShort().toInt()
                val offsetSeed = OffsetSeed.get()
                // pad is keyed xor the offset seed, also cut to 16 bits.
                val pad = ((keyed.inv() and offsetSeed) or (offsetSeed.inv() and keyed)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val step = CipherOperation.forIndex(codePoint)
                    val value = step.mask(codePoint)
                    val sum = base + index
                    // (sum and value) + (sum or value) equals sum + value, so each code point
                    // gains base plus its index and loses pad; for example, base 10, index 4 and
                    // pad 1 add 13.
                    codes[index] = step.unmask((sum and value) + (sum or value) - pad)
                    index++
                }
                String(codes, 0, index)
            }

            tokenC = run {
                val shiftSeed = ShiftSeed.get()
                val mix = 0x13d563a7 xor 0x594c7732
                val keyed = (mix.inv() and shiftSeed) or (shiftSeed.inv() and mix)
                val strideMix = 0x5ddc4324 xor 0x5ddc4a9d
                val stepSeed = StepSeed.get()
                val base = ((stepSeed or keyed) and (stepSeed.inv() or keyed.inv())).toShort().toInt()
                val strideSeed = StepSeed.get()
                val stride = ((strideMix.inv() and strideSeed) or (strideSeed.inv() and strideMix)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val step = CipherOperation.forIndex(codePoint)
                    val value = step.mask(codePoint)
                    val offset = index * stride
                    // Here the index-scaled offset xor base is added to the masked value rather
                    // than subtracted.
                    codes[index] = step.unmask(((offset or base) and (offset.inv() or base.inv())) + value)
                    index++
                }
                String(codes, 0, index)
            }

            tokenD = run {
                val mix = ((563706144.inv() and 0xeedb58) or (15653720.inv() and 0x21997920)) xor 0x2177dda3
                val shiftSeed = ShiftSeed.get()
                val base = ((mix.inv() and shiftSeed) or (shiftSeed.inv() and mix)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val step = CipherOperation.forIndex(codePoint)
                    // tokenD uses no stride: the masked value simply loses base plus its position.
                    codes[index] = step.unmask(step.mask(codePoint) - (base + index))
                    index++
                }
                String(codes, 0, index)
            }

            tokenE = run {
                val mixSeed = MixSeed.get()
                val mix = 0x33961cdb xor 0x960c0fcd.toInt()
                val keyed = (mix.inv() and mixSeed) or (mixSeed.inv() and mix)
                val strideMix = MaskSeed.get() xor 0x647fc76e
                val baseSeed = MixSeed.get()
                val base = ((keyed.inv() and baseSeed) or (baseSeed.inv() and keyed)).toShort().toInt()
                val stride = (MixSeed.get() xor strideMix).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val step = CipherOperation.forIndex(codePoint)
                    val value = step.mask(codePoint)
                    val table = KeyTable.shifts
                    // Shift entries repeat cyclically: with four shifts, index 5 uses entry 1.
                    val shift = table[index % table.size].toInt()
                    val scaled = index * stride
                    // (scaled and base) + (scaled or base) equals scaled + base, and that sum xor
                    // the table shift is what gets subtracted.
                    val offset = (scaled and base) + (scaled or base)
                    codes[index] = step.unmask(value - ((offset.inv() and shift) or (shift.inv() and offset)))
                    index++
                }
                String(codes, 0, index)
            }

            tokenF = run {
                val saltSeed = SaltSeed.get()
                val mix = (0x2f50c30c or 0xe46c07d5.toInt()) and (793821964.inv() or (-462682155).inv())
                val keyed = (saltSeed or mix) and (saltSeed.inv() or mix.inv())
                val padSeed = PadSeed.get()
                // tokenF skips the per-code-point loop and passes StringDecoder a 16-bit key,
                // which is keyed xor the pad seed.
                StringDecoder.decode("", ((keyed.inv() and padSeed) or (padSeed.inv() and keyed)).toShort())
            }
        }
    }
}
