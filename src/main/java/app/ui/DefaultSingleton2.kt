/*
 * Single shared BaseViewItem built from a key computed via SeedGenerator.
 */
package app.ui

import app.ui.SeedGenerator as KeyProvider

object DefaultSingleton2 : BaseViewItem(
    KeyProvider.key() xor (0x1adf4112 xor 0x815f6842.toInt())

)
