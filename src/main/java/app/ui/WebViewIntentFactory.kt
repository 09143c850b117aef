/*
 * Builds an Intent that opens WebViewBlankActivity with three extras: a title resource id, a key
 * and a value. Each extra name is rebuilt when the method is called, and each one uses a different
 * routine. The first routine lowers each code point by its index xor a shift. The second uses
 * ShortKeyDecoder. The third raises each code point by a table entry mixed with a growing offset.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.webview.WebViewBlankActivity
import java.io.Serializable

open class WebViewIntentFactory protected constructor() {
    fun createIntent(
        context: Context,
        titleResId: Int? = 2,
        key: String,
        value: String = ""
    ): Intent {
        val intent = Intent(
            context,
            WebViewBlankActivity::class.java
        )
        // Extra names are kept encoded and rebuilt here.
        val titleSeed = AmberMask.value()
        val titleShift = (BlueMask.value() xor (titleSeed xor 0x783e67eb)).toShort()
        val titleCodes = IntArray("".length)
        val titleScanner = CodePointScanner("")
        var titleLength = 0
        while (titleScanner.hasNext()) {
            val codePoint = titleScanner.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is lowered by its index xor the shift; with shift 5, index 3 is
            // lowered by 3 xor 5 = 6.
            titleCodes[titleLength] =
                codec.fromCode(codec.toCode(codePoint) - (titleLength xor titleShift.toInt()))
            titleLength++
        }
        intent.putExtra(
            String(titleCodes, 0, titleLength),
            titleResId as Serializable?
        )
        intent.putExtra(
            ShortKeyDecoder.decode(
                "",
                (TealMask.value() xor (0x5ef11cb0 xor 0xa10e94f3.toInt())).toShort()
            ),
            key
        )
        val baseKey = 0x7209a9d3 xor 0x513ff818 xor 0x23366f05
        val stepKey = RedMask.value() xor 0x9b80499c.toInt()
        val baseShift = (GreenMask.value() xor baseKey).toShort()
        val stepShift = (GreenMask.value() xor stepKey).toShort()
        val valueCodes = IntArray("".length)
        val valueScanner = CodePointScanner("")
        var valueLength = 0
        while (valueScanner.hasNext()) {
            val codePoint = valueScanner.next()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val shifts = KeyTable.SHIFTS
            // Table entries repeat by index modulo the table size, so any length of input works
            // with a fixed table.
            val shift = shifts[valueLength % shifts.size]
            valueCodes[valueLength] = codec.fromCode(
                (shift.toInt() xor (baseShift + baseShift + valueLength * stepShift)) + code
            )
            valueLength++
        }
        intent.putExtra(
            String(valueCodes, 0, valueLength),
            value
        )
        return intent
    }
}
