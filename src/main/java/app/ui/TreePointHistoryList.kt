/*
 * Holds a list of tree-point history entries as a TreePointState, with equality and hashing based
 * only on that list and a text form made from a prefix built at runtime.
 */
package app.ui

import com.garvario.mymobione.data.treepointhistory.TreePointHistory
import app.ui.SeedGenerator as SaltSeed

data class TreePointHistoryList(val historyList: List<TreePointHistory>) : TreePointState() {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is TreePointHistoryList) return false
        // Equality uses the list's element-wise equals, so equal entries in the same order give
        // equal states.
        if (historyList != obj.historyList) return false
        return true
    }

    override fun hashCode(): Int {
        return historyList.hashCode()
    }

    override fun toString(): String {
        // Prefix text is decoded at runtime.
        val tweakMix = TweakSeed.value() xor 0xfa1ba193.toInt()
        val saltMix = SaltSeed.value() xor 0x9b804ab1.toInt()
        val prefixKey = (tweakMix xor ShiftSeed.value()).toShort().toInt()
        val stepKey = (saltMix xor ShiftSeed.value()).toShort().toInt()
        val prefixChars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each value drops by key plus index plus step; for example, index 1, key 4 and step 2
            // subtract 7.
            prefixChars[length] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + length) - stepKey)
            length++
        }
        return StringBuilder().append(String(prefixChars, 0, length)).append(historyList).append(')').toString()
    }
}
