/*
 * Builds Intents that open ExchangeDetailActivity2 and carry a ProductSource parcelable as an
 * extra. A regular source wraps the caller's ProductSelection, and a deep-link source parses its
 * selection from a deep-link parameter. In both paths the extra's key is not a literal. It is
 * assembled at runtime from seed, salt and mask values XORed together and truncated to 16 bits.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garvario.mymobione.data.response.usepoints2.ProductSelection
import com.garvario.mymobione.home.exchange.detail.v2.ProductSource

/**
 * 兌換詳情頁的 Intent 建構入口。
 */
internal object ExchangeIntentFactory {
    /**
     * Passes the caller's selection through unchanged. The loop below builds the extra key one
     * code point at a time.
     */
    fun regularProductIntent(context: Context, productGroupNo: String, productSelection: ProductSelection): Intent {
        val intent = Intent(context, ExchangeDetailActivity2::class.java)
        val productSource: Parcelable = ProductSource.Regular(productGroupNo, productSelection)
        // These two masks, XORed with the seed, give the 16-bit start offset and the per-character
        // step of the key stream.
        val offsetMask = 0x108c12d1 xor 0x13a4b56e xor 0x328cce8
        val stepMask = (0x4358e886 xor 0x6d70231d) xor 0x2e28ff00
        val keyOffset = (StringKeySeed.value() xor offsetMask).toShort()
        val keyStep = (StringKeySeed.value() xor stepMask).toShort()
        val keyCodes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Decodes the extra key one character at a time.
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.of(code)
            val offset = mapper.toOffset(code)
            val tableKey = CipherTable.KEYS[index % CipherTable.KEYS.size].toInt()
            // The mask for each character mixes a KeyTable entry, cycled by index modulo the table
            // size, with twice the offset plus index times the step. The mapper turns the code
            // into an offset, adds the mask and maps the result back.
            val mask = tableKey xor (keyOffset + keyOffset + index * keyStep)
            keyCodes[index] = mapper.fromOffset(mask + offset)
            index++
        }
        // Only the first index entries of keyCodes form the key.
        intent.putExtra(String(keyCodes, 0, index), productSource)
        return intent
    }

    fun deepLinkIntent(context: Context, productGroupNo: String, usePointDeeplink: String): Intent {
        val intent = Intent(context, ExchangeDetailActivity2::class.java)
        // The selection comes from parsing the deep-link parameter, not from the caller.
        val productSelection = ProductSelection.fromDeeplinkParam(usePointDeeplink)
        val productSource: Parcelable = ProductSource.DeepLink(productGroupNo, productSelection)
        // The masks derive from KeyConstants and StringKeyMask. Combined with the salt and cut to
        // Short, they seed StringDecoder.
        val firstMask = KeyConstants.intKey() xor (0x6d4c8be3 xor 0x27d5b05d)
        val secondMask = StringKeyMask.value() xor 0xcb3cbdc0.toInt()
        intent.putExtra(
            StringDecoder.decode(
                "",
                (StringKeySalt.value() xor firstMask).toShort(),
                (StringKeySalt.value() xor secondMask).toShort()
            ),
            productSource
        )
        return intent
    }

}
