/*
 * Wraps one ActivityInfo as a row item of kind 1. Equality and hashing depend only on the wrapped
 * info. Its text form is decoded text, then the info, then a computed character.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo

/**
 * Row item that holds a single [ActivityInfo].
 */
class ActivityInfoWrapper(
    val activityInfo: ActivityInfo
) : RowItem(1) {

    operator fun component1(): ActivityInfo = activityInfo

    /**
     * With no argument this returns a new wrapper around the same info, and that wrapper equals
     * this one.
     */
    fun withActivityInfo(activityInfo: ActivityInfo = this.activityInfo) =
        ActivityInfoWrapper(activityInfo)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityInfoWrapper) return false

        if (activityInfo != other.activityInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return activityInfo.hashCode()
    }

    override fun toString(): String {
        val seed = StringKeySeed.seed()
        val prefixKey = seed xor (0x67977dfb xor 0x53b35888)
        val stepKey = 0x5bee11d1 xor 0x7a99ed97 xor 0x2177ce17
        val offset = (prefixKey xor StringKeyMix.mix()).toShort().toInt()
        val step = (StringKeyMix.mix() xor stepKey).toShort().toInt()

        // Decodes the encoded text code point by code point
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is mapped to its codec code, shifted back by (index times step) xor
            // offset, and mapped back, so the shift changes with position.
            decoded[index] = codec.fromCode(codec.toCode(codePoint) - (index * step xor offset))
            index++
        }

        return buildString {
            append(String(decoded, 0, index))
            append(activityInfo)
            append(
                (StringKeyTail.tail() xor 0x5a65d213).toChar()
            )
        }
    }
}
