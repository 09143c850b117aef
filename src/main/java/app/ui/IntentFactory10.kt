/*
 * Creates an intent for HomeActivity2. The given string is added as an extra only when one is
 * passed, under a key computed from a generator.
 */
package app.ui

import android.content.Context
import android.content.Intent

object IntentFactory10 {
    fun buildIntent(context: Context, s: String? = null): Intent {
        val left = Intent(context, HomeActivity2::class.java)
        // With a null s, the intent carries no extras at all.
        if (s != null) run {
            // Decode the obfuscated extra key
            val seed = SplitMixRandom.nextInt()
            // Truncating to Short keeps the key in -32768..32767.
            val extraKey = (SplitMixRandom.nextInt() xor (seed xor 0x37947ade)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // Each code point is reduced by three times the key plus its position.
                codes[index] = codec.encode(decoded - (extraKey + extraKey + extraKey + index))
                index++
            }
            left.putExtra(String(codes, 0, index), s)
        }
        return left
    }
}
