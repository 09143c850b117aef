/*
 * Builds a list of message strings of random length that wrap the caller's text in one of two
 * prefixes and one of two suffixes, each assembled at run time by keyed code-point loops. One
 * SecureRandom draw decides how many variants are added. The companion holds a single instance and
 * two label strings built once when the class is initialized.
 */
package app.ui

import java.security.SecureRandom
import app.ui.RandomSource3 as MaskSource
import app.ui.SplitMixRandom as ShiftSource

class MessageVariants private constructor() {

    fun buildMessageVariants(s: String): List<String> {
        val messages = mutableListOf<String>()
        val random = SecureRandom()

        val fiveNumber = 5
        // nextInt(5) yields 0 to 4, and every later check compares against this one draw, so a
        // higher draw adds more variants; for example, a draw of 4 passes the checks at 1, 3 and
        // 4.
        val number = random.nextInt(fiveNumber)

        // Decodes the first suffix
        val firstMask = MaskSource.value() xor 0xC86B9C1E.toInt()
        val secondMask = ShiftSource.value() xor 0xB566BA91.toInt()
        val firstKey = (firstMask xor OffsetSource.value()).toShort()
        val secondKey = (OffsetSource.value() xor secondMask).toShort()
        val firstSuffixCodes = IntArray("".length)
        val firstSuffixReader = CodePointReader("")
        var firstSuffixLength = 0
        while (firstSuffixReader.hasNext()) {
            val codePoint = firstSuffixReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            firstSuffixCodes[firstSuffixLength] =
                mapper.fromIndex(firstKey + firstSuffixLength + mapper.toIndex(codePoint) + secondKey)
            firstSuffixLength++
        }
        val firstSuffix = String(firstSuffixCodes, 0, firstSuffixLength)

        val padBase = PadSource.value()
        // The key combines the first two PadSource reads; the third read, taken afterwards, feeds
        // the second decode argument.
        val prefixKey = (PadSource.value() xor (padBase xor 0x783e3156)).toShort()
        val padTail = PadSource.value()
        val prefix = TextDecoder.decode("", prefixKey, (padTail xor 0x1DC5).toShort())
        // A draw of 0 skips this variant, and the result is empty only if the threshold check
        // below also fails.
        if (number >= 1) {
            messages += prefix + s + firstSuffix
        }

        // The threshold comes from MixSource and not from a literal, so whether the second variant
        // is added depends on that value at call time.
        val threshold = MixSource.value() xor 0xFA1BF729.toInt()
        val suffixMask = MaskSource.value() xor 0xC86BFDB0.toInt()
        val spinFirst = SpinSource.value()
        val spinSecond = SpinSource.value()
        val secondSuffix = StringDecoder.decode(
            "", (spinFirst xor suffixMask).toShort(), (0xFFFFDF04.toInt() xor spinSecond).toShort()
        )
        if (number >= threshold) {
            messages += prefix + s + secondSuffix
        }

        // Decodes the second prefix
        val mixMask = MixSource.value() xor 0xFA1BB3EF.toInt()
        val secondPrefixKey = (ShiftSource.value() xor 0x5364).toShort()
        val secondPrefixOffset = (ShiftSource.value() xor mixMask).toShort()
        val secondPrefixCodes = IntArray("".length)
        val secondPrefixReader = CodePointReader("")
        var secondPrefixLength = 0
        while (secondPrefixReader.hasNext()) {
            val codePoint = secondPrefixReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            secondPrefixCodes[secondPrefixLength] = mapper.fromIndex(
                secondPrefixKey + secondPrefixLength + mapper.toIndex(codePoint) - secondPrefixOffset
            )
            secondPrefixLength++
        }
        val secondPrefix = String(secondPrefixCodes, 0, secondPrefixLength)

        if (number >= 3) {
            messages += secondPrefix + s + secondSuffix
        }

        if (number >= 4) {
            messages += secondPrefix + s + s + secondSuffix
        }

        if (number >= fiveNumber) {
            messages += secondPrefix + s + firstSuffix
        }

        return messages
    }

    companion object {
        private val labelPrefix: String
        private val labelSuffix: String

        init {
            val prefixKey = (SeedSource.value() xor 0x34244b10 xor ShiftSource.value()).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixLength + mapper.toIndex(codePoint))
                prefixLength++
            }
            labelPrefix = String(prefixCodes, 0, prefixLength)

            val suffixKey = (SaltSource.value() xor 0x727).toShort()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // The suffix loop cycles through KeyTable.VALUES by position modulo its size; with
                // a table of 4, position 5 uses entry 1.
                val table = KeyTable.VALUES
                val tableValue = table[suffixLength % table.size]
                suffixCodes[suffixLength] = mapper.fromIndex(
                    (tableValue.toInt() xor (suffixKey + suffixKey + suffixLength)) + mapper.toIndex(codePoint)
                )
                suffixLength++
            }
            labelSuffix = String(suffixCodes, 0, suffixLength)
        }

        /**
         * This is created after both labels are set, because companion initializers run in
         * declaration order.
         */
        val instance = MessageVariants()
    }
}
