/*
 * Builds the Intent that opens DetailActivity with an order id attached, under an extra key that
 * is computed at call time from a literal, one code point at a time.
 */
package app.ui

import android.content.Context
import android.content.Intent

/**
 * 頁面跳轉類別
 */
class Navigator3 private constructor() {
    companion object {
        /**
         * 建立帶入 [orderId] 的 Intent
         */
        fun createDetailIntent(context: Context, orderId: String): Intent {
            val intent = Intent(context, DetailActivity::class.java)
            val shift = (CipherShift.value() xor 0xFFFFD4D8.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Decodes the extra key
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val table = KeyTable.SHIFTS
                val offset = table[index % table.size]
                // Each value is offset by a KeyTable.SHIFTS entry (cycling by index modulo table
                // size) XORed with twice the shift plus the index, then turned back into a
                // character through that point's codec.
                codes[index] = codec.fromValue((offset.toInt() xor (shift + shift + index)) + codec.toValue(codePoint))
                index++
            }
            intent.putExtra(String(codes, 0, index), orderId)
            return intent
        }
    }
}
