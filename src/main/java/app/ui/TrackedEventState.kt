/*
 * Pairs a PointsState with a mutable enabled flag as a list item whose view type key is
 * KeySource.seed() xor a fixed constant; equality and hashing use only target and enabled.
 */
package app.ui

import app.ui.MersenneTwister as KeySource

data class TrackedEventState(
    val target: PointsState,
    var enabled: Boolean,
) : ViewTypeItem(KeySource.seed() xor 0x783e777a) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackedEventState) return false

        if (target != other.target) return false

        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        return 31 * target.hashCode() + (if (enabled) 1 else 0)
    }

    override fun toString(): String {
        return buildString {
            append("")
            append(target)
            append("")
            append(enabled)
            append(')')
        }
    }
}
