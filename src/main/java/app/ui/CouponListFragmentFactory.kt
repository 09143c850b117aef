/*
 * Builds a StatementCreditCouponFragment for one coupon list type. The type goes into a Bundle
 * under a key that is rebuilt character by character at runtime, and the Bundle is set as the
 * fragment's arguments inside apply, so the returned fragment already carries them.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.home.creditcard.statementcredit.coupon.StatementCreditCouponListType

object CouponListFragmentFactory {

    fun newInstance(type: StatementCreditCouponListType): StatementCreditCouponFragment {
        return StatementCreditCouponFragment().apply {
            val args = Bundle()
            // Decode the argument key at runtime
            val seed = uVG.xA()
            // Each expression of the form (a.inv() and b) or (b.inv() and a) is an XOR of a and b.
            // The loop then shifts each code point by shift plus its index plus offset, so the
            // shift grows by one per character.
            val seedMask = (0x2961639e or 0x7304da43) and (694248350.inv() or 1929697859.inv())
            val shiftKey = (seedMask.inv() and seed) or (seed.inv() and seedMask)
            val offsetKey = (1838086084.inv() and 0x6d8e876a) or (1838057322.inv() and 0x6d8ef7c4)
            val zp = SgG.zp()
            val shift = ((shiftKey.inv() and zp) or (zp.inv() and shiftKey)).toShort()
            val zp1 = SgG.zp()
            val offset = ((offsetKey.inv() and zp1) or (zp1.inv() and offsetKey)).toShort()
            val codes = IntArray("".length)
            val reader = sJG("")
            var length = 0
            while (reader.UrG()) {
                val codePoint = reader.NrG()
                val glyph = uxG.OA(codePoint)
                codes[length] = glyph.xXG(glyph.gXG(codePoint) - (shift + length) - offset)
                length++
            }
            val key = String(codes, 0, length)
            args.putSerializable(key, type)
            arguments = args
        }
    }
}
