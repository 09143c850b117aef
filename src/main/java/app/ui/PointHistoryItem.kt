/*
 * Holds one history row's view type and optional PointHistoryViewValue; equality and hashing stay
 * the data-class defaults over both fields, while toString is rebuilt from pieces computed at run
 * time.
 */
package app.ui

import com.garvario.mymobione.data.PointHistoryViewValue
import app.ui.FxG
import app.ui.MSE
import app.ui.UTG
import app.ui.WSE
import app.ui.vU

/**
 * PointHistoryItem holds the adapter payload for a history row.
 */
data class PointHistoryItem(
    val viewType: Int,

    val value: PointHistoryViewValue?,
) {
    override fun toString(): String {
        val seed = UTG.HJ()
        val prefixMask = (seed or 0x87c1c268.toInt()) and (seed.inv() or (-2017344920).inv())
        val prefixSeed = FxG.iq()
        val prefix = MSE.xU("", ((prefixSeed or prefixMask) and (prefixSeed.inv() or prefixMask.inv())).toShort())
        val separatorMask = 0x50289928 xor 0x7f29099f xor 0x2f01fcd1
        val separatorSeed = vU.eo()
        // The result reads prefix, viewType, separator, value and a final char; a null value
        // prints as "null".
        return prefix + viewType +
            WSE.PU("", ((separatorMask.inv() and separatorSeed) or (separatorSeed.inv() and separatorMask)).toShort()) +
            value +
            (vU.eo() xor (((-2008761367).inv() and 0x13c4b59f) or (331658655.inv() and 0x8844bbe9.toInt()))).toChar()
    }
}
