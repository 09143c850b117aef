/*
 * Derives keyPrefix and keySuffix once at class load, each from an encoded literal and a 16-bit
 * key XORed from seed values and a fixed constant; @JvmField exposes both as static fields.
 */
package app.ui

class Constants {

    companion object {
        @JvmField
        val keyPrefix: String

        @JvmField
        val keySuffix: String

        init {
            // Both values are kept encoded and decoded at class load
            val prefixKey = (DecodeSeedPrimary.value() xor 0x87c1d17f.toInt() xor DecodeSeedSecondary.value()).toShort()
            val encodedPrefix = ""
            val prefixCodes = IntArray(encodedPrefix.length)
            val prefixReader = CodePointReader(encodedPrefix)
            var index = 0
            while (prefixReader.hasNext()) {
                val code = prefixReader.next()
                val transform = CharTransform.of(code)
                // Shift each code point by the key XORed with its position, in its transform's
                // offset space.
                prefixCodes[index] = transform.fromOffset((prefixKey.toInt() xor index) + transform.toOffset(code))
                index++
            }
            keyPrefix = String(prefixCodes, 0, index)

            val suffixKey = (DecodeSeedTertiary.value() xor 0x34c34462 xor DecodeSeedSecondary.value()).toShort()
            keySuffix = StringDecoder.decode("", suffixKey)
        }
    }
}
