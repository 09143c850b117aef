/*
 * Filters typed text by testing the first character of each inserted chunk against three accepted
 * byte ranges, keeping the chunk on a match and rejecting it otherwise.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned

import com.garvario.mymobione.utils.GarvarioCrashlyticsException
import com.garvario.mymobione.utils.GarvarioLogger

class InputCharFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A null source returns an empty string, and so does an empty chunk where start is not
        // below end.
        source?.let { text ->
            if (start < end) {
                val c = text[start]
                // Only the first character is tested, and the rest of the chunk is kept or dropped
                // with it.
                val charByte = c.charToByte()
                // Drops the input unless its first character lies in one of the accepted ranges
                if (charByte !in (SplitMixRandom.nextInt() xor 0x4a990909) until (0x7f3a20b7 xor 0x1e227b10 xor 0x61185b9d) &&
                    charByte !in (0x3424059a xor SeedRandom.nextSeed()) until (0x5c5a5f8e xor 0x40e793fc xor 0x1cbdcc29) &&
                    charByte !in (0x77e12bee xor 0x77e12b8f) until (0x2e0ca659 xor 0x03a39437 xor 766456341)
                ) {
                    return ""
                }
                // Returning null tells the framework to keep the source unchanged.
                return null
            }
        } ?: return ""
        return ""
    }

    private fun Char?.charToByte(): Byte {
        if (this == null) {
            return 0
        }
        // The char code is narrowed to its low eight bits, so codes above 127 wrap around; for
        // example, 200 becomes -56.
        return try {
            this.code.toByte()
        } catch (e: Exception) {
            GarvarioLogger.crashlyticsLog(
                GarvarioCrashlyticsException(
                    LayoutBinder.decryptText(
                        "",
                        (0x72e2d9db xor 0x72e2c503 xor SplitMixRandom.nextInt()).toShort()
                    ),
                    StringDecoder.decodeString(
                        "",
                        ((0x8c5d9de xor 0x708df814 xor 0x87b7c9bf.toInt()) xor MaskRandom.nextInt()).toShort()
                    ) + e.message
                ).toString()
            )
            0
        }
    }
}
