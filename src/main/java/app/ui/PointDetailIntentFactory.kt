/*
 * Builds an Intent that opens PointHistoryDetailActivity with a member id and a
 * PointHistoryDetail. Both extras sit under keys decoded at run time. The detail key comes from
 * decodeDetailKey, which is internal and so can be called anywhere in the module to rebuild the
 * same key.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail

object PointDetailIntentFactory {
    fun createIntent(context: Context, memberId: Int, detail: PointHistoryDetail): Intent {
        val detailKey = decodeDetailKey()
        return Intent(context, PointHistoryDetailActivity::class.java).apply {
            putExtra(WalkwayXml.decode("", (0x1560 xor SaltSource.value()).toShort(), (0x14E0 xor SaltSource.value()).toShort()), memberId)
            putExtra(detailKey, detail)
        }
    }

    // Decodes the extra key of the point history detail.
    internal fun decodeDetailKey(): String {
        val mask = (MaskSource.value() xor 0x9242).toShort().toInt()
        val shift = (MaskSource.value() xor 0xC284).toShort().toInt()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var i = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val coder = CharCoder.forCodePoint(codePoint)
            // Each code point is moved by shift minus (mask + i). The net change therefore drops
            // by one at each position.
            codes[i] = coder.encode(coder.decode(codePoint) - (mask + i) + shift)
            i++
        }
        return String(codes, 0, i)
    }
}
