/*
 * Builds an Intent that opens CouponActivity with three extras: the tab type's string, a copy of
 * the given list and the boolean flag z. Each extra's key is rebuilt at run time by a loop that
 * shifts every character of a stored string by an amount mixed from source values, the position
 * and sometimes a table entry.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.coupon.CouponListFragment
import java.io.Serializable

object CouponIntentBuilder {

        fun buildCouponIntent(
            context: Context,
            type: CouponListFragment.CouponListType? = CouponActivity.DEFAULT_TAB_TYPE,
            list: List<String> = ArrayList(),
            z: Boolean = false
        ): Intent {
            return Intent(context, CouponActivity::class.java).apply {
                // A caller may pass null explicitly, which the default parameter alone would not
                // cover, so the default tab type is applied here as well.
                val typeName = (type ?: CouponActivity.DEFAULT_TAB_TYPE).type

                // Extra key for the selected tab type
                val offset = OffsetSource.offset()
                // This is offset XOR the constant: (~k and x) or (~x and k) keeps exactly the bits
                // where the two differ.
                val typeMask = ((-932451278).inv() and offset) or (offset.inv() and 0xc86bec32.toInt())
                val typeBias = (BiasSource.bias() xor (((972189585.inv() and 0x50cde4d8) or (1355670744.inv() and 0x39f26f91)) xor 0x96c01c1b.toInt())).toShort()
                val bias = BiasSource.bias()
                // (a or b) and (~a or ~b) is a XOR b, truncated to Short before use as a per-index
                // multiplier.
                val typeStep = ((bias or typeMask) and (bias.inv() or typeMask.inv())).toShort()
                // One slot per stored character; typeKeyLength counts the filled slots, so the
                // String built below takes only those.
                val typeKeyCodes = IntArray("".length)
                val typeKeyCursor = CharCursor("")
                var typeKeyLength = 0
                while (typeKeyCursor.hasMore()) {
                    val ch = typeKeyCursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    val table = KeyTable.TABLE
                    // The modulo wraps the index, so keys longer than the table reuse its entries
                    // in order.
                    val tableKey = table[typeKeyLength % table.size].toInt()
                    val product = typeKeyLength * typeStep
                    // (p and b) + (p or b) equals p + b; for p = 6, b = 3: 2 + 7 = 9.
                    val shifted = (product and typeBias.toInt()) + (product or typeBias.toInt())
                    typeKeyCodes[typeKeyLength] = codec.fromCode(code - ((tableKey or shifted) and (tableKey.inv() or shifted.inv())))
                    typeKeyLength++
                }
                putExtra(String(typeKeyCodes, 0, typeKeyLength), typeName)

                // The copy is an ArrayList, which is Serializable, so putExtra stores it as a
                // Serializable, and later changes to the caller's list do not reach it.
                val selected: Serializable = ArrayList(list)

                // Extra key for the list
                val pad = PadSource.pad()
                val listMix = ((-2030394795).inv() and 0x13b5463) or (20665443.inv() and 0x86faa255.toInt())
                val listBias = (ShiftSource.shift() xor ((pad or listMix) and (pad.inv() or listMix.inv()))).toShort()
                val listKeyCodes = IntArray("".length)
                val listKeyCursor = CharCursor("")
                var listKeyLength = 0
                while (listKeyCursor.hasMore()) {
                    val ch = listKeyCursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    val table = KeyTable.TABLE
                    val tableKey = table[listKeyLength % table.size].toInt()
                    val sum = listBias + listKeyLength
                    // Each character is lowered by (listBias + index) XOR tableKey.
                    listKeyCodes[listKeyLength] = codec.fromCode(code - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
                    listKeyLength++
                }
                putExtra(String(listKeyCodes, 0, listKeyLength), selected)

                // Extra key for the boolean flag
                val flagMix = ((0x623429f2 or 0x5841368f) and (1647585778.inv() or 1480668815.inv())) xor 0x3a7569ca
                val salt = SaltSource.salt()
                val flagStep = ((salt or flagMix) and (salt.inv() or flagMix.inv())).toShort()
                val flagKeyCodes = IntArray("".length)
                val flagKeyCursor = CharCursor("")
                var flagKeyLength = 0
                while (flagKeyCursor.hasMore()) {
                    val ch = flagKeyCursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    // The index XOR flagStep is added to the code here instead of subtracted.
                    val mixed = (flagKeyLength.inv() and flagStep.toInt()) or (flagStep.toInt().inv() and flagKeyLength)
                    flagKeyCodes[flagKeyLength] = codec.fromCode(mixed + code)
                    flagKeyLength++
                }
                putExtra(String(flagKeyCodes, 0, flagKeyLength), z)
            }
        }
}
