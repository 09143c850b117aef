/*
 * List item wrapping one TreePointHistory. It is compared and hashed by that history alone, so
 * items built from equal histories count as the same entry. withHistory makes a changed copy, and
 * toString wraps the history text in decoded markers.
 */
package app.ui

import com.garvario.mymobione.data.treepointhistory.TreePointHistory

// 類別名稱：TreePointHistoryItem
class TreePointHistoryItem(
    private val history: TreePointHistory
) : TypeBase(0) {
    fun getHistory(): TreePointHistory {
        return this.history
    }

    fun withHistory(history: TreePointHistory = this.history): TreePointHistoryItem {
        return TreePointHistoryItem(history)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TreePointHistoryItem) {
            return false
        }
        val item = other
        if (this.history != item.history) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.history.hashCode()
    }

    /**
     * Gives the same result as getHistory; both return the held history.
     */
    fun getHistoryValue(): TreePointHistory {
        return this.history
    }

    override fun toString(): String {
        val startupSeed = StartupSeed.value()
        val prefixMask = startupSeed xor (0x5ec9caed xor 0xd9086303.toInt())
        val prefix = TextDecoder.decode("", (RandomSource.getSeedInt() xor prefixMask).toShort())
        val historyText = this.history.toString()
        // The closing character comes from the native seed mixed with constants; toChar keeps only
        // its low 16 bits.
        val suffix = (NativeSeedHolder.intSeed() xor (0x6611e35 xor 0xcd5df4a4.toInt())).toChar()
        return prefix + historyText + suffix
    }
}
