/*
 * Singleton ListItem3 built from SeedProvider.seed() xored with constants; TYPE_NULL_PLACEHOLDER
 * returns its viewType.
 */
package app.ui

import app.ui.RandomSource2 as SeedProvider

object NullDefaultHolder : ListItem3(SeedProvider.seed() xor (0x65cd7af1 xor 0x51e97f29)) {
    val TYPE_NULL_PLACEHOLDER get() = viewType
}
