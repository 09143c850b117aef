/*
 * Builds string constants in a companion object, either by passing a literal and one or two Short
 * keys to a decoder or unscrambler object, or by walking the characters inline. Each key is a
 * constant mixed with xor, and/or and inv, then xor'd with a value from a runtime source such as
 * MaskSource.mask(), KeySource.key(), SeedSource.seed() or SaltSource.salt(). Public values are
 * exposed as fields, and private ones stay inside the class.
 */
package app.ui

import app.ui.RandomSource3 as KeySource
import app.ui.SeedGenerator as MaskSource
import app.ui.RandomSource4 as NonceSource
import app.ui.NativeSeedHolder as OffsetSource
import app.ui.SplitMixRandom as ShiftSource
import app.ui.RandomSource2 as TweakSource

/**
 * Holds string constants that are decoded once, when the class is initialised.
 */
class DecodedStrings {

    /**
     * The properties are initialised in the order they are written, so the source calls run in
     * this sequence when the class is first loaded.
     */
    companion object {
        private val decodedString01: String = run {
            val keyMask = ((0x9075c2d or 0x3d1f9a8a) and (151477293.inv() or 1025481354.inv())) xor 0xcbe715d7.toInt()
            val seed = SeedSource.seed()
            val salt = SaltSource.salt()
            // toShort() keeps only the low 16 bits of the Int key; for example, 0x00012345 becomes
            // 0x2345. The second key makes its own SaltSource.salt() call rather than reusing
            // salt.
            TextDecoder.decode("", (keyMask xor salt).toShort(),
                    (SaltSource.salt() xor (((-2017359135).inv() and seed) or (seed.inv() and 0x87c18ae1.toInt()))).toShort())
        }

        private val decodedString02: String = run {
            val firstMask = (591961039.inv() and 0x23489ea7) or (591961767.inv() and 0x23489bcf)
            val salt = SaltSource.salt()
            val secondMask = (0x3b1f9c18 or 0xc104147f.toInt()) and (991927320.inv() or (-1056697217).inv())
            val key = KeySource.key()
            // The first key mixes a constant with KeySource.key(). The second mixes the salt with
            // a separate key() call.
            StringDecoder.decode("", (firstMask xor key).toShort(),
                    (KeySource.key() xor (secondMask xor salt)).toShort())
        }

        private val decodedString03: String = run {
            val mask = MaskSource.mask()
            val maskKey = 0x6b24841f xor 0xf0a4f3cb.toInt()
            val firstKey = mask xor maskKey
            val secondKey = OffsetSource.offset() xor (0x3a5f5d7d xor 0xf163cc76.toInt())
            val key = KeySource.key()
            // Each key is xor'd with its own KeySource.key() call, one against a mask-derived
            // value and one against the offset source.
            CharDecoder.decode("", (key xor firstKey).toShort(), (KeySource.key() xor secondKey).toShort())
        }

        @JvmField
        val decodedString04: String = run {
            val keyMask = MaskSource.mask() xor (((-602105704).inv() and 0x479cbef8) or (1201454840.inv() and 0xdc1c9898.toInt()))
            val offset = (KeySource.key() xor keyMask).toShort()
            // The array is sized by the input length, so each character from the cursor takes one
            // slot. index counts only the slots actually written.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                // The operation is chosen per character, so neighbouring characters can go through
                // different operations.
                val op = CipherOperation.forIndex(ch)
                // Subtracts the fixed offset plus the position before unmasking. With offset 10,
                // the character at index 3 has 13 removed.
                codes[index] = op.unmask(op.process(ch) - (offset + index))
                index++
            }
            // Builds the result from code points, using only the first index entries.
            String(codes, 0, index)
        }

        @JvmField
        val decodedString05: String = run {
            val firstMask = SeedSource.seed() xor ((2095443685.inv() and 0x4dbd4cf) or (81515727.inv() and 0x7ce5eee5))
            val secondMask = (0x73097e80 or 0x73097c7f) and (1930002048.inv() or 1930001535.inv())
            val firstShift = ShiftSource.shift()
            val secondShift = ShiftSource.shift()
            // Both keys come from separate ShiftSource.shift() calls rather than one reused value.
            LabelDecoder.decode("", (firstShift xor firstMask).toShort(), (secondShift xor secondMask).toShort())
        }

        @JvmField
        val decodedString06: String = run {
            val tweak = TweakSource.tweak()
            val tweakMask = 0x1c1b77cc xor 0xd7c0d66c.toInt()
            val key = tweakMask xor tweak
            val nonce = NonceSource.nonce()
            // A single key: the nonce xor'd with the tweak-derived value.
            TextUnscrambler.unscramble("", (nonce xor key).toShort())
        }

        @JvmField
        val decodedString07: String = run {
            val shiftMask = 0x573a142c xor 0x5cd3919e xor 0xbe99a74
            val shift = ShiftSource.shift()
            // The single key is the shift value xor'd with a constant.
            StringUnscrambler.unscramble("", (shiftMask xor shift).toShort())
        }

        private val decodedString08: String = run {
            val key = OffsetSource.offset() xor 0x34c30614
            val nonce = NonceSource.nonce()
            // The key combines the offset source, a constant and the nonce.
            CharUnscrambler.unscramble("", (nonce xor key).toShort())
        }

        /**
         * Computed in one expression: the offset xor'd with a constant, then truncated to 16 bits.
         */
        @JvmField
        val decodedString09: String = LabelUnscrambler.unscramble("",
                (OffsetSource.offset() xor (((-280215527).inv() and 0x10b39200) or (280203776.inv() and 0xef4c4019.toInt()))).toShort())

        private val decodedString10: String = run {
            val keyMask = 0x2f9d5b7b xor 0x2f9d7f2c
            val key = KeySource.key()
            // The key is a constant xor'd with KeySource.key().
            NameUnscrambler.unscramble("", (keyMask xor key).toShort())
        }

        private val decodedString11: String = run {
            val nonceKey = NonceSource.nonce() xor 0x5a65ce75
            val key = KeySource.key()
            // The key combines the nonce source, a constant and KeySource.key().
            EntryUnscrambler.unscramble("", (nonceKey xor key).toShort())
        }

        @JvmField
        val decodedString12: String = run {
            val tweakKey = TweakSource.tweak() xor 0x34241a5a
            val seed = SeedSource.seed()
            // The key is the seed xor'd with the tweak-derived value.
            TagUnscrambler.unscramble("", (seed xor tweakKey).toShort())
        }

        @JvmField
        val decodedString13: String = run {
            val tweakKey = TweakSource.tweak() xor ((0x7c2d6e64 or 0x48096240) and (2083352164.inv() or 1208574528.inv()))
            val mask = MaskSource.mask()
            val maskKey = (0x655bf3c7 xor 0xfedbb46b.toInt()) xor mask
            val firstOffset = (KeySource.key() xor tweakKey).toShort()
            val key = KeySource.key()
            // Two KeySource.key() calls feed the two keys, one paired with the tweak and one with
            // the mask.
            NameDecoder.decode("", firstOffset, (maskKey xor key).toShort())
        }

        /**
         * A single key from the tweak source xor'd with a constant.
         */
        private val decodedString14: String = FieldUnscrambler.unscramble("",
                (TweakSource.tweak() xor (0x4eceff93 xor 0x4ecea9d0)).toShort())

        /**
         * A single key from the seed source xor'd with a constant.
         */
        @JvmField
        val decodedString15: String = ValueUnscrambler.unscramble("",
                (SeedSource.seed() xor ((0x78d22cb4 or 0x78d242a0) and (2027039924.inv() or 2027045536.inv()))).toShort())

        private val decodedString16: String = run {
            val shiftKey = ShiftSource.shift() xor ((0x23788c50 or 0x69e1ff95) and (595102800.inv() or 1776418709.inv()))
            val mask = MaskSource.mask()
            val maskKey = (0x25f82b1a xor 0xbe780c58.toInt()) xor mask
            val firstSeed = SeedSource.seed()
            val firstOffset = (shiftKey xor firstSeed).toShort()
            // Each offset takes its own SeedSource.seed() call.
            val secondSeed = SeedSource.seed()
            val secondOffset = (maskKey xor secondSeed).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val op = CipherOperation.forIndex(ch)
                // Both offsets are subtracted, and only the first moves with the position. With
                // offsets 4 and 2, the character at index 1 has 7 removed.
                codes[index] = op.unmask(op.process(ch) - (firstOffset + index) - secondOffset)
                index++
            }
            String(codes, 0, index)
        }

        private val decodedString17: String = run {
            val baseMask = (0x3f676176 or 0x7d33a12b) and (1063739766.inv() or 2100535595.inv())
            // maskKey depends only on constants, so the runtime part comes from the two
            // MaskSource.mask() calls.
            val maskKey = (baseMask or 0x4254e88e) and (baseMask.inv() or 1112860814.inv())
            val mask = MaskSource.mask()
            EntryDecoder.decode("", (maskKey xor mask).toShort(),
                    (MaskSource.mask() xor (((0x45b2a599 or 0x516ae3da) and (1169335705.inv() or 1365959642.inv())) xor 0x14d859c1)).toShort())
        }

        @JvmField
        val decodedString18: String = run {
            val shift = ShiftSource.shift()
            // (~c and x) or (~x and c) equals x xor c, so this is just shift xor'd with a
            // constant.
            val shiftKey = ((-1251571089).inv() and shift) or (shift.inv() and 0xb5668a6f.toInt())
            val offset = OffsetSource.offset()
            val salt = SaltSource.salt()
            // (offset or c) and (~offset or ~c) is also offset xor c. The second salt is a
            // separate call.
            TagDecoder.decode("", (shiftKey xor salt).toShort(),
                    (SaltSource.salt() xor ((offset or 0x34c35c79) and (offset.inv() or 885218425.inv()))).toShort())
        }

        @JvmField
        val decodedString19: String = run {
            val firstMask = ((0xf675c6a or 0x3d13e2de) and (258432106.inv() or 1024713438.inv())) xor 0x3274853d
            val secondMask = ((0x63e1d679 or 0x6e06fc87) and (1675744889.inv() or 1845951623.inv())) xor 0xde733b1
            val firstSeed = SeedSource.seed()
            val secondSeed = SeedSource.seed()
            // Each key takes its own SeedSource.seed() call, paired with its own constant mask.
            TextDecoder.decode("", (firstSeed xor firstMask).toShort(), (secondMask xor secondSeed).toShort())
        }

        @JvmField
        val decodedString20: String = run {
            val tweakMask = ((0x52ba6f3 or 0x2494efaf) and (86746867.inv() or 613740463.inv())) xor 0x21bf43e6
            val mask = MaskSource.mask()
            val maskKey = ((-318766741).inv() and 0x76804abb) or (1988119227.inv() and 0xed00016b.toInt())
            val combinedMask = mask xor maskKey
            val firstTweak = TweakSource.tweak()
            val firstOffset = (firstTweak xor tweakMask).toShort()
            val secondTweak = TweakSource.tweak()
            val secondOffset = (combinedMask xor secondTweak).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val op = CipherOperation.forIndex(ch)
                // Here the first offset and the position are added and the second offset
                // subtracted. With offsets 4 and 2 at index 1, the result is process(ch) + 3.
                codes[index] = op.unmask(firstOffset + index + op.process(ch) - secondOffset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val decodedString21: String = run {
            val keyMask = KeySource.key() xor 0x3794555a
            val shiftMask = ShiftSource.shift() xor 0x4a997438
            // SeedSource.seed() is called once for each key, and each result is paired with a
            // different mask.
            CharDecoder.decode("", (SeedSource.seed() xor keyMask).toShort(),
                    (SeedSource.seed() xor shiftMask).toShort())
        }
    }
}
