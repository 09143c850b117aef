/*
 * Sends one analytics event whose name is rebuilt one character at a time, then returns true to
 * mark the click as handled.
 */
package app.ui

import android.view.View

class ShowMessageClickListener : ViewPredicate {
    override fun accepts(view: View): Boolean {
        val analytics = MyMobiOneApp.createAnalytics()
        val zp = SgG.zp()
        val first = (UTG.HJ() xor (zp xor 0x342470bd)).toShort()
        val second = (UTG.HJ() xor 0x224d).toShort()
        // One slot for each input character, so index never passes the array's end.
        val codes = IntArray("".length)
        val reader = sJG("")
        var index = 0
        while (reader.UrG()) {
            val ch = reader.NrG()
            val glyph = uxG.OA(ch)
            // Each character is shifted down by both offsets plus its own position, so every
            // position gets a different shift.
            codes[index] = glyph.xXG(glyph.gXG(ch) - (first + index) - second)
            index++
        }
        analytics.sendEvent(String(codes, 0, index))
        return true
    }
}
