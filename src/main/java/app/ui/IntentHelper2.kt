/*
 * Builds an Intent aimed at DeepLinkActivity that carries one string extra, whose key is rebuilt
 * at runtime from encoded text and mask values.
 */
package app.ui

import android.content.Context
import android.content.Intent

class IntentHelper2 private constructor() {

    fun buildExtraIntent(context: Context, extraValue: String): Intent {
        val intent = Intent(context, DeepLinkActivity::class.java)

        // 建立 key 並加入 extra
        val mask = MaskProvider.mask()
        val keyBase = 0x713b70d5 xor 0x8b20c03c.toInt()
        val maskedKey = keyBase xor mask
        // toShort keeps the low 16 bits, so 0x12345678 becomes 0x5678, and toInt sign-extends that
        // back. Each code point below is then lowered by its index xor this shift.
        val shift = (NonceProvider.nonce() xor maskedKey).toShort().toInt()
        val keyCodes = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            keyCodes[length] = codec.fromCode(codec.toCode(codePoint) - (length xor shift))
            length++
        }
        val key = String(keyCodes, 0, length)
        intent.putExtra(key, extraValue)

        return intent
    }
}
