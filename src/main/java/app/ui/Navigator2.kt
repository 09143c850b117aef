package app.ui

import android.content.Context
import android.content.Intent

class Navigator2 {
    companion object {
        private fun buildIntent(context: Context, data: String): Intent {
            val intent = Intent(context, MessageActivity::class.java)
            // The extra name is stored obfuscated and decoded here at runtime
            val offsetKey = (SeedSource.value() xor 0x778F).toShort()
            val shiftKey = (SeedSource.value() xor 0x18A8).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (offsetKey + index) + shiftKey)
                index++
            }
            intent.putExtra(String(codePoints, 0, index), data)
            return intent
        }

        /**
         * Creates an intent that opens [MessageActivity]
         *
         * @param context The context from which to build the intent
         * @param data The data to pass to the intent
         * @param responseCode Flag stored as an extra of the intent
         * @return The built intent
         */
        fun createIntentWithFlag(context: Context, data: String, responseCode: Boolean): Intent {
            return buildIntent(context, data).putExtra(
                PhraseCodec.decode(
                    "",
                    (SeedProvider.value() xor 0x5CAE xor SeedSource.value()).toShort(),
                    (SeedSource.value() xor 0x2C0B).toShort()
                ),
                responseCode
            )
        }
    }
}
