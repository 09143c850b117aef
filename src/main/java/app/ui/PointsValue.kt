package app.ui

import app.ui.RandomSource2 as OffsetProvider

/**
 * Wrapper around a points string.
 */
data class PointsValue(val points: String?) : NonInstantiable() {
    override fun toString(): String {
        val prefixKey = OffsetProvider.offset() xor 0x34241d71
        // The prefix text is decoded at runtime with keys masked by runtime values.
        return TextDecoder.decode(
            "",
            (SaltProvider.salt() xor prefixKey).toShort(),
            (SaltProvider.salt() xor 0x6542).toShort()
        ) + points + ')'
    }
}
