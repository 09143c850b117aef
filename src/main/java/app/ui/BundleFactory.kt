/*
 * Packs a value and a name into a new Bundle under two fixed keys.
 */
package app.ui

import android.os.Bundle

object BundleFactory {
    fun createBundle(value: String, name: String) = Bundle().apply {
        // The name's key is decoded on every call from mask, seed and a constant XORed together,
        // then cut to the low 16 bits by toShort.
        putString("", value)
        // 第二個鍵於執行時解碼
        putString(
            StringDecoder.decode("", (MaskProvider.mask() xor SeedProvider.seed() xor 0x379415c7).toShort()),
            name
        )
    }
}
