/*
 * Holds whether shimmer is shown. hashCode is 1 or 0, and toString joins a decoded label, the flag
 * and a closing character.
 */
package app.ui

import app.ui.NativeSeedHolder as MaskKey

data class ShimmerState(val shimmer: Boolean) {
    override fun hashCode(): Int = if (shimmer) 1 else 0

    override fun toString(): String {
        return StringDecoder.decode("", (SeedKey.seed() xor (0x18dbf168 xor 0x18dbfe0f)).toShort()) + shimmer +
            (MaskKey.mask() xor 0xcb3cea91.toInt()).toChar()
    }
}
