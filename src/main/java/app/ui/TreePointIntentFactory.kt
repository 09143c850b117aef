/*
 * Builds the Intent that opens TreePointHistoryActivity and carries a TreePointHistory as an
 * extra. The extra's key is rebuilt on each call from KeySalt-derived numbers, so the activity
 * must read it with the same key. The no-argument constructor is private, so instances come only
 * through the marker-taking constructor.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.data.treepointhistory.TreePointHistory

class TreePointIntentFactory private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()


    fun createIntent(context: Context, treePointHistory: TreePointHistory): Intent {
        // The extra key is decoded code point by code point.
        val start = (KeySalt.value() xor (0x599b7d85 xor 0x599b5ad7)).toShort().toInt()
        val shift = (KeySalt.value() xor (0xb3dd16f xor 0x31b92685 xor 0x3a84bdd4)).toShort().toInt()
        // The array has one slot per char, but index counts code points, so only the first index
        // slots are filled and read back below.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Each output code is start + index + shift added to the input code. For example, if
            // start + shift is 5, input code 3 at index 2 becomes 10.
            codes[index] = mapper.fromCode(start + index + mapper.toCode(codePoint) + shift)
            index++
        }
        return Intent(context, TreePointHistoryActivity::class.java).apply {
            putExtra(String(codes, 0, index), treePointHistory)
        }
    }
}
