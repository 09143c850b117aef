/*
 * Turns a point entry's name into a CardPoint by switching on the name's hash code, then
 * rebuilding the expected name at run time and requiring an exact match. Accepted branches build
 * their title and subtitle from characters shifted by keys, taken from the aliased key sources and
 * combined with constants, and most of them pass the caller's value, current value and validity
 * date through. Two branches only check the name and then fall through to a shared tail that
 * builds the result. A null name hashes to 0, which no branch handles, so it yields null, as does
 * an unknown hash or a mismatched name.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardPoint
import java.util.Date
import app.ui.NativeSeedHolder as BiasSource
import app.ui.RandomSource as SaltSource
import app.ui.SeedGenerator as SeedSource
import app.ui.SplitMixRandom as ShiftSource
import app.ui.RandomSource3 as TweakSource

/**
 * Factory for parsing CardPoint API entries into typed objects.
 */
object CardPointFactory {

    /**
     * Parse a CardPoint API entry. Returns null if the name does not match a known point type.
     */
    fun parseCardPoint(
        name: String?,
        value: Int?,
        currentValue: Int?,
        validityDate: Date?
    ): CardPoint? {
        // Dispatches on the name's hash first, then confirms the exact name
        when (name.hashCode()) {
            -1849821674 -> {
                // toShort().toInt() cuts each key to 16 bits with sign extension; for example
                // 0x12345 becomes 0x2345 and 0x18000 becomes -32768.
                val nameStart = (TweakSource.tweak() xor 0x68c7).toShort().toInt()
                val nameOffset = (TweakSource.tweak() xor 0x26e1).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameLength = 0
                // CharCursor reads the source one character at a time and CharCodec picks the
                // mapping for that character; the output array is sized from the same source, so
                // one code is written per character read.
                while (nameCursor.hasMore()) {
                    val ch = nameCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // Each output code is start + index + input code - offset; with start 10,
                    // offset 4, index 2 and input code 100 the result is 108.
                    nameCodes[nameLength] = codec.fromCode(nameStart + nameLength + codec.toCode(ch) - nameOffset)
                    nameLength++
                }
                val validName = String(nameCodes, 0, nameLength)
                // Different strings can share a hash code, so matching the hash is not enough; the
                // rebuilt name must also equal the input or the entry is rejected.
                if (name != validName) return null
                // titleSalt only feeds titleStep below, so it must be computed before that step.
                val titleSalt = SaltSource.salt() xor 0xfa1bc3f4.toInt()
                val titleBase = (TweakSource.tweak() xor 0x0729).toShort().toInt()
                val titleStep = (TweakSource.tweak() xor titleSalt).toShort().toInt()
                val titleCodes = IntArray("".length)
                val titleCursor = CharCursor("")
                var titleLength = 0
                while (titleCursor.hasMore()) {
                    val ch = titleCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // Multiplication binds before xor, so the added shift is (index * step) xor
                    // base; with step 3, base 5 and index 2 the shift is 6 xor 5 = 3.
                    titleCodes[titleLength] = codec.fromCode((titleLength * titleStep xor titleBase) + codec.toCode(ch))
                    titleLength++
                }
                val title = String(titleCodes, 0, titleLength)
                val subtitleKey = (MaskSource.mask() xor 0x5501).toShort().toInt()
                val subtitleCodes = IntArray("".length)
                val subtitleCursor = CharCursor("")
                var subtitleLength = 0
                while (subtitleCursor.hasMore()) {
                    val ch = subtitleCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // The subtracted shift grows by one per character: a key of 7 gives shifts of
                    // 7, 8 and 9 for the first three characters.
                    subtitleCodes[subtitleLength] = codec.fromCode(codec.toCode(ch) - (subtitleKey + subtitleLength))
                    subtitleLength++
                }
                val subtitle = String(subtitleCodes, 0, subtitleLength)
                // The third CardPoint argument is a fixed constant here, unlike the branches that
                // compute it from a key source.
                return CardPoint(title, subtitle, 0x7f0802ec, value, currentValue, validityDate)
            }
            2092 -> {
                // nameKey enters only the second decoder key; the first key comes from
                // OffsetSource and a constant alone.
                val nameKey = SeedSource.seed() xor 0x647ff45b
                val validName = DualKeyDecoder.decode(
                    "",
                    (OffsetSource.offset() xor 0xffffa5a7.toInt()).toShort(),
                    (OffsetSource.offset() xor nameKey).toShort()
                )
                if (name != validName) return null
                val titleKey = ShiftSource.shift() xor 0xb566e8b8.toInt()
                val title = TwinKeyDecoder.decode(
                    "",
                    (SaltSource.salt() xor titleKey).toShort(),
                    (SaltSource.salt() xor 0xffffdba5.toInt()).toShort()
                )
                // The seed is read once and folded into the step with a constant, so both the base
                // and the step depend on OffsetSource.
                val subtitleSeed = SeedSource.seed()
                val subtitleBase = (OffsetSource.offset() xor 0xffffa0de.toInt()).toShort().toInt()
                val subtitleStep = (OffsetSource.offset() xor (subtitleSeed xor 0x647fd138)).toShort().toInt()
                val subtitleCodes = IntArray("".length)
                val subtitleCursor = CharCursor("")
                var subtitleLength = 0
                while (subtitleCursor.hasMore()) {
                    val ch = subtitleCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // The subtracted amount is base xor (index * step); with base 4, step 2 and
                    // index 3 it is 4 xor 6 = 2.
                    subtitleCodes[subtitleLength] =
                        codec.fromCode(codec.toCode(ch) - (subtitleBase xor (subtitleLength * subtitleStep)))
                    subtitleLength++
                }
                val subtitle = String(subtitleCodes, 0, subtitleLength)
                return CardPoint(title, subtitle, 0x7f0802e8, value, currentValue, validityDate)
            }
            69040 -> {
                // Three values are xored left to right, and only the low 16 bits are kept,
                // sign-extended.
                val nameKey = (BiasSource.bias() xor 0xcb3c93f8.toInt() xor SeedSource.seed()).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameLength = 0
                while (nameCursor.hasMore()) {
                    val ch = nameCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // The added shift is key + index, so it rises by one for each later character.
                    nameCodes[nameLength] = codec.fromCode(nameKey + nameLength + codec.toCode(ch))
                    nameLength++
                }
                val validName = String(nameCodes, 0, nameLength)
                if (name != validName) return null
                // The third CardPoint argument is computed from MaskSource at run time rather than
                // being a fixed constant.
                val pointValue = MaskSource.mask() xor 0x07367584
                val title = KeyedDecoder.decode("", (TweakSource.tweak() xor 0x1a32).toShort())
                val subtitleBase = (ShiftSource.shift() xor 0x377a).toShort().toInt()
                val subtitleOffset = (ShiftSource.shift() xor 0x219d).toShort().toInt()
                val subtitleCodes = IntArray("".length)
                val subtitleCursor = CharCursor("")
                var subtitleLength = 0
                while (subtitleCursor.hasMore()) {
                    val ch = subtitleCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // The subtracted shift is base + index + offset; with base 3, offset 2 and
                    // index 1 it is 6.
                    subtitleCodes[subtitleLength] =
                        codec.fromCode(codec.toCode(ch) - (subtitleBase + subtitleLength) - subtitleOffset)
                    subtitleLength++
                }
                val subtitle = String(subtitleCodes, 0, subtitleLength)
                return CardPoint(title, subtitle, pointValue, value, currentValue, validityDate)
            }
            2061107 -> {
                val nameKey = ShiftSource.shift() xor 0xb56695e8.toInt()
                // The single decoder key is nameKey xored with BiasSource, truncated to 16 bits.
                val validName = IndexedDecoder.decode("", (nameKey xor BiasSource.bias()).toShort())
                if (name != validName) return null
                val title = SplitKeyDecoder.decode(
                    "",
                    (SeedSource.seed() xor 0x50bc).toShort(),
                    (SeedSource.seed() xor 0x5ae5).toShort()
                )
                // This branch ignores the caller's value, current value and validity date and
                // passes null for each.
                return CardPoint(title, "", 0x7f0802e9, null, null, null)
            }
            40552345 -> {
                val nameKey = MaskSource.mask() xor 0x87c1e4cf.toInt()
                val validName = OffsetDecoder.decode("", (SaltSource.salt() xor nameKey).toShort())
                if (name != validName) return null
                // valueKey is read before the title and subtitle keys and is only used, xored with
                // a constant, as the third CardPoint argument.
                val valueKey = ShiftSource.shift()
                val titleSeed = SeedSource.seed()
                // The title key combines PadSource, a SeedSource value and a constant before
                // truncation.
                val title = SaltedDecoder.decode("", (PadSource.pad() xor (titleSeed xor 0x9b803478.toInt())).toShort())
                val subtitleKey = ShiftSource.shift() xor 0xb5669f4c.toInt()
                val subtitle = MaskedDecoder.decode("", (OffsetSource.offset() xor subtitleKey).toShort())
                return CardPoint(title, subtitle, valueKey xor 0x35910bd2, value, currentValue, validityDate)
            }
            63383551 -> {
                val nameSeed = SeedSource.seed() xor 0x9b80629b.toInt()
                val nameKey = (MaskSource.mask() xor nameSeed).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameLength = 0
                while (nameCursor.hasMore()) {
                    val ch = nameCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // Table entries repeat cyclically through index modulo the table size, so with
                    // four entries the fifth character reuses the first; each code is reduced by
                    // tableKey xor (nameKey + index).
                    val keys = KeyTable.KEYS
                    val tableKey = keys[nameLength % keys.size].toInt()
                    nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (tableKey xor (nameKey + nameLength)))
                    nameLength++
                }
                val validName = String(nameCodes, 0, nameLength)
                // On a match this branch does not return, so control leaves the when and reaches
                // the shared tail below.
                if (name != validName) return null
            }
            539564459 -> {
                val padKey = PadSource.pad()
                // Both keys come from ShiftSource; the first also mixes in PadSource and a
                // constant, and the second uses a constant alone.
                val firstKey = (ShiftSource.shift() xor (padKey xor 0x34247f1a)).toShort()
                val secondKey = (ShiftSource.shift() xor 0x2803).toShort()
                val validName = DoubleKeyDecoder.decode("", firstKey, secondKey)
                // As with the branch above, a match continues to the shared tail instead of
                // returning.
                if (name != validName) return null
            }
            1993666809 -> {
                val shiftKey = ShiftSource.shift()
                val biasKey = BiasSource.bias() xor 0x34c37385
                // shiftKey and biasKey are read once and each feeds one of the two decoder keys.
                val firstKey = (OffsetSource.offset() xor (0xb56686ba.toInt() xor shiftKey)).toShort()
                val validName = PairedKeyDecoder.decode("", firstKey, (OffsetSource.offset() xor biasKey).toShort())
                if (name != validName) return null
                val titleSeed = SeedSource.seed()
                val title = BiKeyDecoder.decode(
                    "",
                    (titleSeed xor 0x5faf).toShort(),
                    (SeedSource.seed() xor 0x497e).toShort()
                )
                val subtitleKey = BiasSource.bias() xor 0xcb3cce8d.toInt()
                val subtitle = SeededDecoder.decode("", (SeedSource.seed() xor subtitleKey).toShort())
                // This branch passes 0 as the third CardPoint argument.
                return CardPoint(title, subtitle, 0, value, currentValue, validityDate)
            }
            else -> return null
        }
        // Shared by the two names above that do not return on their own
        val pointValue = TweakSource.tweak() xor 0x489c586b
        // The tail's third argument comes from TweakSource, and its title and subtitle keys come
        // from MaskSource and from ShiftSource plus OffsetSource.
        val title = ShiftedDecoder.decode("", (MaskSource.mask() xor 0x5730).toShort())
        val subtitleKey = ShiftSource.shift() xor 0xb566c2e3.toInt()
        val subtitle = RotatedDecoder.decode("", (OffsetSource.offset() xor subtitleKey).toShort())
        return CardPoint(title, subtitle, pointValue, value, currentValue, validityDate)
    }
}
