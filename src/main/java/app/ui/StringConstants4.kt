/*
 * Builds a set of string constants once, when the class is initialized, each from a literal and
 * one or two 16-bit keys. Most keys start as an Int made by xor-ing a seed object's value() with a
 * fixed mask, are often xor-ed with a second seed, and are then cut to a Short. Some fields pass
 * the literal and keys to a helper's decode method. The rest run an inline loop that maps each
 * code point to an index with CharMapper, shifts that index by a key-dependent offset and maps it
 * back. The companion initializers run in declaration order, and @JvmField exposes each public
 * value to Java as a plain static field.
 */
package app.ui

import app.ui.RandomSource3 as OffsetSeed
import app.ui.RandomSource4 as SaltSeed
import app.ui.MersenneTwister as ShiftSeed

/**
 * Has no instance state; every value sits in the companion.
 */
class StringConstants4 {

    // Each value is decoded from an obfuscated literal when the class is initialized.
    companion object {

        /**
         * Passes two keys to ViewBinders3.decodeText, and both are masked with ShiftSeed.
         */
        @JvmField
        val decodedString01: String = ViewBinders3.decodeText(
            "",
            run {
                val mixed = 0x483e4025 xor 0x41f411fd
                val key = (mixed or 0x9ca783f) and (mixed.inv() or 164263999.inv())
                (ShiftSeed.value() xor key).toShort()
            },
            (ShiftSeed.value() xor ((150281234.inv() and 0x8f50dc8) or (150277576.inv() and 0x8f51c12))).toShort()
        )

        @JvmField
        val decodedString02: String = run {
            // Through toShort only the low 16 bits of the final xor survive. For example,
            // 0x12348001 becomes 0x8001, which is -32767 as a Short, so a key can be negative.
            val key = OffsetSeed.value() xor 0xc86bce56.toInt()
            LayoutBinders3.decodeString("", (BaseSeed.value() xor key).toShort())
        }

        /**
         * Has the same shape as decodedString02 but delegates to ViewBindingFactory8. Its mask
         * comes from two complementary and/or terms.
         */
        @JvmField
        val decodedString03: String = run {
            val key = OffsetSeed.value() xor
                (((-1214028389).inv() and 0x7fc8f6ef) or (2143876847.inv() and 0xb7a3659b.toInt()))
            ViewBindingFactory8.decodeString("", (key xor BaseSeed.value()).toShort())
        }

        @JvmField
        val decodedString04: String = run {
            val firstKey = OffsetSeed.value() xor 0xc86bfeb9.toInt()
            val secondKey = SaltSeed.value() xor 0xa59a03a0.toInt()
            val base: Short = (firstKey xor SaltSeed.value()).toShort()
            // SaltSeed enters step twice, once inside secondKey, so if SaltSeed.value() returns
            // the same number both times it cancels and step is the low 16 bits of the mask alone.
            val step: Short = (secondKey xor SaltSeed.value()).toShort()
            // The array is sized by UTF-16 char count, which is never below the code point count,
            // so index stays in bounds. String(codePoints, 0, index) then uses only the filled
            // slots.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                // A mapper is chosen for each code point separately, so toIndex and fromIndex must
                // come from the same mapper.
                val mapper = CharMapper.of(codePoint)
                // Subtracts base + index and then step. Short + Int promotes to Int, so the offset
                // does not wrap at 16 bits. With base 3, step 2, index 1 and charIndex 10, the
                // result is 10 - 4 - 2 = 4.
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + index) - step)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString05: String = run {
            val firstKey = BaseSeed.value() xor 0x5e416a2
            val secondKey = NonceSeed.value() xor 0xb566c970.toInt()
            val base: Short = (PivotSeed.value() xor firstKey).toShort()
            val step: Short = (secondKey xor PivotSeed.value()).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                // Works in the opposite direction to decodedString04 by adding base + index +
                // step. With base 3, step 2 and index 1, charIndex 10 becomes 16.
                codePoints[index] = mapper.fromIndex(base + index + charIndex + step)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString06: String = run {
            val firstKey = NonceSeed.value() xor 0xb566c2a9.toInt()
            // secondKey and the second argument both xor BaseSeed, so a stable BaseSeed cancels
            // out of that key and leaves only the mask.
            val secondKey = BaseSeed.value() xor (0x68714e65 xor 0x6d952beb)
            ViewBinders19.decodeString(
                "",
                (firstKey xor BaseSeed.value()).toShort(),
                (secondKey xor BaseSeed.value()).toShort()
            )
        }

        @JvmField
        val decodedString07: String = run {
            val firstKey = SaltSeed.value() xor 0x5a65bcc2
            val secondKey = PepperSeed.value() xor 0x34244676
            val base: Short = (firstKey xor ShiftSeed.value()).toShort()
            val step: Short = (ShiftSeed.value() xor secondKey).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                val product = index * step
                // The offset for each position is (index * step) xor base. With step 3, base 5 and
                // index 2 it is 6 xor 5 = 3, so charIndex drops by 3. At index 0 the product is 0
                // and the offset is base alone.
                codePoints[index] = mapper.fromIndex(charIndex - (product xor base.toInt()))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString08: String = run {
            val firstKey = PivotSeed.value() xor
                ((0x3797bcc3 or 0xfcab7e10.toInt()) and (932691139.inv() or (-55869936).inv()))
            val secondKey = PivotSeed.value() xor (0x752d6fa4 xor 0xbe11e14e.toInt())
            // Both keys combine PivotSeed, a mask and MaskSeed before
            // BindingFactory8.decryptString receives them.
            BindingFactory8.decryptString(
                "",
                (MaskSeed.value() xor firstKey).toShort(),
                (MaskSeed.value() xor secondKey).toShort()
            )
        }

        @JvmField
        val decodedString09: String = run {
            // The and/or term has the form (a or b) and (a.inv() or b.inv()), and its decimal
            // literals equal its hex ones, so it reduces to a xor b. No seed enters firstKey;
            // OffsetSeed is mixed in only when base is formed.
            val firstKey = ((0x378146f1 or 0x3a33e0f7) and (931219185.inv() or 976478455.inv())) xor 0xdb28653
            val secondKey = BaseSeed.value() xor 0xfa1bff65.toInt()
            val base: Short = (firstKey xor OffsetSeed.value()).toShort()
            val step: Short = (OffsetSeed.value() xor secondKey).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                val product = index * step
                // Adds (base xor index * step) to charIndex, which is the additive counterpart of
                // the subtraction in decodedString07.
                codePoints[index] = mapper.fromIndex((base.toInt() xor product) + charIndex)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString10: String = run {
            val mixed = 0x6f434db3 xor 0x1eef39b7
            // A single key, ShiftSeed xor a constant folded from three literals, goes to
            // BodyStringDecoder.
            BodyStringDecoder.decodeString("", (ShiftSeed.value() xor (mixed xor 0x71ac4bd9)).toShort())
        }

        @JvmField
        val decodedString11: String = run {
            val firstKey = ((448478141.inv() and 0x40caf62) or (67940194.inv() and 0x1abb3bbd)) xor 0xe148199e.toInt()
            // The form is (p.inv() and q) or (q.inv() and p), with the decimal literals matching
            // the hex ones, which equals p xor q. No seed is involved until step mixes in
            // BaseSeed.
            val secondKey = ((-1358999829).inv() and 0x51009e20) or (1358994976.inv() and 0xaeff4eeb.toInt())
            val base: Short = (firstKey xor BaseSeed.value()).toShort()
            val step: Short = (secondKey xor BaseSeed.value()).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                val keys = KeyTable.KEYS
                // KeyTable.KEYS is cycled by position, so with four entries index 4 reuses the
                // first one. An empty table would make index % keys.size throw
                // ArithmeticException.
                val tableKey = keys[index % keys.size]
                val product = index * step
                // Subtracts tableKey xor (index * step + base). tableKey is widened to Int first,
                // so the xor runs on 32 bits.
                codePoints[index] = mapper.fromIndex(charIndex - (tableKey.toInt() xor (product + base)))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString12: String = run {
            val key = NonceSeed.value() xor 0x4a990211
            val base: Short = (ShiftSeed.value() xor key).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                val keys = KeyTable.KEYS
                // Works like decodedString11 without a step: the offset is keys[index % size] xor
                // (base + index). With key 6, base 2 and index 1 this is 6 xor 3 = 5.
                codePoints[index] = mapper.fromIndex(charIndex - (keys[index % keys.size].toInt() xor (base + index)))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString13: String = run {
            val mixed = 0x77f61457 xor 0x6baf5436
            // The key is BaseSeed xor a constant folded from three literals, passed to
            // LayoutBinder.decryptText.
            LayoutBinder.decryptText("", (BaseSeed.value() xor (mixed xor 0xe3a6e91d.toInt())).toShort())
        }

        @JvmField
        val decodedString14: String = run {
            val key = PivotSeed.value() xor 0xcb3c80bf.toInt()
            // The key mixes PivotSeed and NonceSeed around a single mask.
            ViewBinders13.decodeString("", (key xor NonceSeed.value()).toShort())
        }

        @JvmField
        val decodedString15: String = run {
            val key = BaseSeed.value() xor 0xfa1baca1.toInt()
            // The key mixes BaseSeed and ShiftSeed around a single mask.
            LayoutBindings2.decodeText("", (ShiftSeed.value() xor key).toShort())
        }

        @JvmField
        val decodedString16: String = run {
            // Only NonceSeed enters, xor-ed with a constant folded from two literals.
            val base: Short = ((0x396b2a4c xor 0x396b089b) xor NonceSeed.value()).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                // The offset is three times base plus index, so base 2 at index 1 gives 7. The sum
                // is computed in Int and can pass the Short range, up to 3 * 32767 + index.
                val offset = base + base + base + index
                codePoints[index] = mapper.fromIndex(charIndex - offset)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString17: String = run {
            val mixed = (74560005.inv() and 0x8323ad7) or (137509591.inv() and 0x471b205)
            val key = mixed xor 0xf3bc629d.toInt()
            // The mask is folded from two complementary and/or terms and a literal, then xor-ed
            // with PivotSeed.
            ViewBindingFactory5.decodeText("", (PivotSeed.value() xor key).toShort())
        }

        @JvmField
        val decodedString18: String = BindingFactory6.decryptText(
            "",
            (MaskSeed.value() xor ((285782265.inv() and 0x11088c5e) or (285772894.inv() and 0x1108b0f9))).toShort()
        )

        @JvmField
        val decodedString19: String = run {
            val firstKey = OffsetSeed.value() xor
                ((0x79735ab9 or 0x4ee770f9) and (2037603001.inv() or 1323790585.inv()))
            val secondKey = NonceSeed.value() xor
                ((0x62756a95 or 0x28ec20a0) and (1651862165.inv() or 686563488.inv()))
            val base: Short = (PepperSeed.value() xor firstKey).toShort()
            val step: Short = (PepperSeed.value() xor secondKey).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                val keys = KeyTable.KEYS
                val tableKey = keys[index % keys.size]
                val doubled = base + base
                // The key table entry is xor-ed with twice base plus index * step, and the result
                // is added. With tableKey 1, base 2, step 3 and index 1 this is 1 xor 7 = 6.
                val mixedKey = tableKey.toInt() xor (doubled + index * step)
                codePoints[index] = mapper.fromIndex(mixedKey + charIndex)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString20: String = run {
            val base: Short = (PepperSeed.value() xor (0x7a12526d xor 0x4a6c10ee xor 0x307e463d)).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                // Adds only base + index, so consecutive positions shift by one more each time:
                // with base 4, index 0 moves by 4 and index 1 by 5.
                codePoints[index] = mapper.fromIndex(base + index + charIndex)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString21: String = ViewBindingFactory8.decodeString(
            "",
            (ShiftSeed.value() xor ((0x2e48136e or 0x2e480806) and (776475502.inv() or 776472582.inv()))).toShort()
        )

        @JvmField
        val decodedString22: String = run {
            val key = ShiftSeed.value() xor 0x783e02ef
            // The first key joins ShiftSeed and MaskSeed; the second key joins MaskSeed and a
            // folded mask only.
            ViewBindingFactory6.decodeString(
                "",
                (key xor MaskSeed.value()).toShort(),
                (MaskSeed.value() xor ((0x6239d9c0 or 0x6239ef94) and (1647958464.inv() or 1647964052.inv()))).toShort()
            )
        }

        @JvmField
        val decodedString23: String = run {
            val mixed = (0x5844669b or 0x58446bd9) and (1480877723.inv() or 1480879065.inv())
            // MaskSeed is read once here and feeds only step, while base comes from NonceSeed and
            // the folded constant.
            val mask = MaskSeed.value()
            val base: Short = (mixed xor NonceSeed.value()).toShort()
            val step: Short = (NonceSeed.value() xor (mask xor 0x9b80729e.toInt())).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                val charIndex = mapper.toIndex(codePoint)
                // Adds base + index + step, as decodedString05 does, but with keys taken from
                // different seeds.
                codePoints[index] = mapper.fromIndex(base + index + charIndex + step)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val decodedString24: String = run {
            val mixed = (420356675.inv() and 0x5dc81d30) or (1573395760.inv() and 0x190e2243)
            val firstKey = mixed xor 0x44c62c79
            val secondKey = MaskSeed.value() xor
                ((0xef817ad or 0x95783ae7.toInt()) and (251140013.inv() or (-1787282713).inv()))
            val base: Short = (PepperSeed.value() xor firstKey).toShort()
            val step: Short = (PepperSeed.value() xor secondKey).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.of(codePoint)
                // Subtracts base + index but adds step back. With base 3, step 2 and index 1,
                // charIndex 10 becomes 8.
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + index) + step)
                index++
            }
            String(codePoints, 0, index)
        }

        private val decodedString25: String = run {
            val firstKey = 0x7db3e97c xor 0x7cdacc5b xor 0xfe96c9a3.toInt()
            val secondKey = (0x10ec69f5 xor 0x49f31efd) xor 0xa6e0ec4d.toInt()
            ViewBindingUtils.decodeString(
                "",
                (PivotSeed.value() xor firstKey).toShort(),
                (PivotSeed.value() xor secondKey).toShort()
            )
        }
    }
}
