/*
 * Builds CouponDetailFragment2 instances that carry one boolean and one string argument, each
 * stored under a key decoded character by character. It also exposes the fragment's supported
 * voucher formats.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.data.response.coupon.VoucherFormat
import java.util.ArrayList

object VoucherFragmentFactory {
    fun getVouchers(): ArrayList<VoucherFormat> = CouponDetailFragment2.getSupportedFormats()

    fun newInstance(
        flag: Boolean,
        value: String,
    ): CouponDetailFragment2 {
        val fragment = CouponDetailFragment2()
        val bundle = Bundle()

        // 布林參數的鍵由混淆字串逐字解碼
        val flagStep = (KeySeedZeta.value() xor 0x49de).toShort()
        val flagSource = ""
        val flagCodes = IntArray(flagSource.length)
        val flagCursor = CharCursor(flagSource)
        var flagIndex = 0
        while (flagCursor.hasNext()) {
            val ch = flagCursor.nextCodePoint()
            val codec = CharCodec.of(ch)
            // The table entry cycles with the position, so with a four-entry table index 5 uses
            // KEYS[1].
            val key = KeyTable.KEYS[flagIndex % KeyTable.KEYS.size]
            // Each code point is lowered by (flagStep + index) xor the table entry, so the shift
            // differs at every position.
            flagCodes[flagIndex] = codec.charOf(codec.codeOf(ch) - ((flagStep + flagIndex) xor key.toInt()))
            flagIndex++
        }
        bundle.putBoolean(String(flagCodes, 0, flagIndex), flag)

        // 字串參數的鍵由混淆字串逐字解碼
        val valueStep = (KeySeedEta.value() xor 0xffff9637.toInt()).toShort()
        val valueSource = ""
        val valueCodes = IntArray(valueSource.length)
        val valueCursor = CharCursor(valueSource)
        var valueIndex = 0
        while (valueCursor.hasNext()) {
            val ch = valueCursor.nextCodePoint()
            val codec = CharCodec.of(ch)
            // Here the shift is added rather than subtracted and equals valueStep xor index. With
            // valueStep 8, index 0 adds 8 and index 1 adds 9.
            valueCodes[valueIndex] = codec.charOf((valueStep.toInt() xor valueIndex) + codec.codeOf(ch))
            valueIndex++
        }
        bundle.putString(String(valueCodes, 0, valueIndex), value)

        // Both values travel in the arguments bundle, so the fragment can read them after
        // recreation.
        fragment.arguments = bundle
        return fragment
    }
}
