/*
 * Builds tracking and deep-link strings. Each field or function either passes a key derived from
 * provider values to a decoder helper, or runs a loop that shifts each code point of an encoded
 * string. The shift comes from those values and the code point's index, and GlyphCodec maps code
 * points to offsets and back. The functions join the decoded text with a caller label,
 * DeepLinkHost entries or an id. Fields are computed once, when the object is initialized; the
 * functions compute their text again on every call.
 */
package app.ui

import com.garvario.mymobione.utils.DeepLinkHost
import app.ui.SplitMixRandom as MaskProvider
import app.ui.MersenneTwister as NonceProvider
import app.ui.NativeSeedHolder as OffsetProvider

object TrackingStrings {

    /**
     * Each key is formed from provider reads and a constant, then cut to its low 16 bits by
     * toShort.
     */
    @JvmField val DEFAULT_TAG: String =
        ViewBinders3.getText(
            "",
            (MaskProvider.value() xor 0xb566ae42.toInt() xor PepperProvider.value()).toShort(),
            (PepperProvider.value() xor 0xffffdbdb.toInt()).toShort(),
        )

    @JvmField val SCHEME: String = run {
        // Because of toShort, base lies in -32768..32767, and it is widened back to Int when added
        // to the offset.
        val base = (MaskProvider.value() xor 0x183f).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The shift grows by one for each code point. With base 5, the code point at index 2
            // moves up by 7.
            codePoints[index] = codec.fromOffset(base + index + codec.toOffset(codePoint))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField val PATH_PREFIX: String =
        ViewBindingFactory8.getText(
            "",
            (PepperProvider.value() xor 0xa59a1192.toInt() xor PepperProvider.value()).toShort(),
        )

    @JvmField val PATH_SUFFIX: String = run {
        val pepperKey = PepperProvider.value() xor 0x5a65fdcb
        val maskKey = MaskProvider.value() xor 0x4a996ba6
        val first = (SeedProvider.value() xor pepperKey).toShort()
        val second = (SeedProvider.value() xor maskKey).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each offset is lowered by first plus index, and then by second.
            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (first + index) - second)
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField val HOST: String =
        BindingFactoryKt.getText(
            "",
            (KeyProvider.value() xor 0x342456fb xor NonceProvider.value()).toShort(),
            (NonceProvider.value() xor 0x5020).toShort(),
        )

    /**
     * Unlike PATH_SUFFIX, this adds second, so the net change per code point is second minus first
     * minus index.
     */
    @JvmField val BASE_TAG: String = run {
        val shift = ShiftProvider.value()
        val first = (MaskProvider.value() xor 0x70e1).toShort()
        val second = (MaskProvider.value() xor (shift xor 0xfa1ba209.toInt())).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (first + index) + second)
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmStatic
    fun prependLabel(label: String): String {
        val firstKey = OffsetProvider.value() xor 0x34c378df
        val secondKey = OffsetProvider.value() xor 0x34c35dc7
        val first = (PepperProvider.value() xor firstKey).toShort()
        val second = (secondKey xor PepperProvider.value()).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each offset changes by first minus second plus index. The caller's label is then
            // placed after the decoded prefix.
            codePoints[index] = codec.fromOffset(first + index + codec.toOffset(codePoint) - second)
            index++
        }
        return buildString {
            append(String(codePoints, 0, index))
            append(label)
        }
    }

    @JvmStatic
    fun appendLabel(label: String): String {
        val base = (PepperProvider.value() xor 0xffff85ce.toInt()).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // With base 4, the code point at index 3 drops by 7.
            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (base + index))
            index++
        }
        return buildString {
            append(String(codePoints, 0, index))
            append(label)
        }
    }

    fun appendDefaultLabel(label: String): String {
        return buildString {
            val maskKey = MaskProvider.value() xor 0x4a9978db
            append(TextDecoder.decode("", (MaskProvider.value() xor maskKey).toShort()))
            // The order of the output is: the decoded prefix, the PointHistory entry, a suffix
            // decoded with base counted twice, and finally the label.
            append(DeepLinkHost.PointHistory)
            val nonceKey = NonceProvider.value() xor 0x783e5b29
            val base = (nonceKey xor KeyProvider.value()).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each offset rises by twice base plus index. With base 3 and index 1, the shift
                // is 7.
                codePoints[index] = codec.fromOffset(base + base + index + codec.toOffset(codePoint))
                index++
            }
            append(String(codePoints, 0, index))
            append(label)
        }
    }

    @JvmStatic
    fun buildPathFor(id: String): String {
        // Appends, in order: a decoded prefix, StatementCreditDetail's toString text, a second
        // decoded piece, and the id.
        return buildString {
            append(LiteralDecoder.decode("", (OffsetProvider.value() xor 0x34c359ec xor OffsetProvider.value()).toShort()))
            append(DeepLinkHost.StatementCreditDetail.toString())
            append(SymbolDecoder.decode("", (SaltProvider.value() xor 0x7aeb).toShort()))
            append(id)
        }
    }

    @JvmStatic
    fun getBaseTag(): String {
        val first = (MaskProvider.value() xor 0x5592).toShort()
        val second = (MaskProvider.value() xor 0x1666).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val keys = CipherTable.KEYS
            val key = keys[index % keys.size]
            // Unlike MessageResource.toString, the mix here scales index by second. With first 2
            // and second 3, index 4 gives a mix of 14, which is then XORed with the cycling key.
            val mix = index * second + first
            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key.toInt() xor mix))
            index++
        }
        return String(codePoints, 0, index)
    }
}
