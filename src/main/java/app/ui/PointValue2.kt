/*
 * Data class that wraps a point count, which is also passed to PointBase. Its toString is built
 * from a decoded prefix, the points value and one trailing character computed from a seed.
 */
package app.ui

import app.ui.RandomSource
import app.ui.RandomSource as MainActivity

data class PointValue2(

    private val points: Int
) : PointBase(points) {

    fun getPointValue(): Int {
        return points
    }

    override fun toString(): String {
        // The prefix key and the closing character both depend on the current state of their
        // random sources.
        return LayoutBinders3.decodeString("JhtpTrkot'nlein6", (MainActivity.nextInt() xor (((0x1a4ca93c or 0x1a4caddd) and (441231676.inv() or 441232861.inv())))).toShort()) + points + (RandomSource.getSeedInt() xor (((0xadf211c or 0xf0c4d61e.toInt()) and (182395164.inv() or (-255535586).inv())))).toChar()
    }
}
