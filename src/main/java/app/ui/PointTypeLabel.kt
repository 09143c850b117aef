/*
 * A single-field data class whose toString places pointTypeLabel between a decoded prefix and one
 * character derived by XOR.
 */
package app.ui

import app.ui.SeedGenerator as KeyOffset

/**
 * 點數類型標題
 */
data class PointTypeLabel(val pointTypeLabel: String) : LabelBase() {

    override fun toString(): String {
        return TextDecoder.decode("", (KeyMask.value() xor 0xffffec90.toInt()).toShort()) +
            pointTypeLabel +
            (KeyOffset.value() xor 0x9b800e76.toInt()).toChar()
    }
}
