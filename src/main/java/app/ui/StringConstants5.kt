/*
 * Builds seven string constants once, when the companion is initialised, each from a literal and
 * integer keys taken from provider objects. Four are rebuilt inline: a CharCursor walks the
 * characters, a CharCodec maps each one to a code, the code is shifted by a key mixed with the
 * index, and the result is mapped back. Three pass short keys to decoder objects. Every provider
 * is called during class initialisation, so each must be usable before this class is first
 * touched.
 */
package app.ui

import app.ui.RandomSource3 as MaskProvider

class StringConstants5 {
    // The constants are decoded at class initialisation from their encoded forms
    companion object {
        @JvmField
        val stringOne: String = run {
            val key = MaskProvider.mask() xor (0x1a687aea xor 0x2dfc3cdf)
            val step = 0x6d6bb519 xor 0x6d6bec09
            // toShort().toInt() keeps only the low 16 bits, sign-extended, so base and factor lie
            // in -32768..32767; for example 0x18000 becomes -32768.
            val base = (key xor SeedProvider.seed()).toShort().toInt()
            val factor = (step xor SeedProvider.seed()).toShort().toInt()
            // The array is sized by the literal's length, and String(codes, 0, index) keeps only
            // the slots the loop filled.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                // The shift changes with position: with factor 2 and base 5, index 3 gives (6 xor
                // 5) = 3 added to the code.
                codes[index] = codec.fromCode(((index * factor) xor base) + code)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val stringTwo: String = run {
            val mask = 0x39a1f6e2 xor 0x2b69d74f xor 0x12c84425
            TextDecoder.decode("", (RandomSource2.nextInt2() xor mask).toShort())
        }

        @JvmField
        val stringThree: String = run {
            val seed = KeyProvider.key()
            val mask = 0x4b317837 xor 0x800dec45.toInt()
            // Each of the two short keys comes from its own call to OffsetProvider.offset(),
            // combined with different constants.
            PairKeyDecoder.decode(
                "",
                (OffsetProvider.offset() xor (seed xor mask)).toShort(),
                (OffsetProvider.offset() xor (0x2c441a35 xor 0x192220dd xor 0x3566713e)).toShort()
            )
        }

        @JvmField
        val stringFour: String =
            ShortKeyDecoder.decode("", (MaskProvider.mask() xor (0x1ddd888c xor 0x1ddd9cc2)).toShort())

        @JvmField
        val stringFive: String = run {
            val mask = 0x05e1e073 xor 0x5ac4d88e xor 0x5f257bf2
            val key = (SeedProvider.seed() xor mask).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Adds index xor key to each code; with key 4, index 1 adds 5.
                codes[index] = codec.fromCode((index xor key) + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val stringSix: String = run {
            val key = (KeyProvider.key() xor (0x0c263501 xor 0xf3d9c5d7.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                // Subtracts twice the key plus the index; with key 3, index 2 takes 8 off the
                // code.
                codes[index] = codec.fromCode(code - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val stringSeven: String = run {
            val key = (ShiftProvider.shift() xor (0x5e2393cf xor 0xa1dc7a50.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                // Adds three times the key plus the index; with key 2, index 1 adds 7.
                codes[index] = codec.fromCode(key + key + key + index + code)
                index++
            }
            String(codes, 0, index)
        }
    }
}
