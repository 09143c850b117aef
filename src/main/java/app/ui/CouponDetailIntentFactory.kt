/*
 * Builds an Intent that opens CouponDetailActivity, carrying a Bundle with a pinpad flag, a QR
 * code URL and an error type. The three Bundle keys, and the extra key under which the Bundle
 * itself is stored, are all produced at runtime. Two come from inline code-point loops and two
 * from helper decoders. Callers must pass the context and the URL; the flag defaults to false and
 * the error type to UNKNOW_ERROR.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvario.mymobione.coupon.CouponDetailActivity
import com.garvario.mymobione.data.response.coupon.VoucherType

internal object CouponDetailIntentFactory {
    fun createIntent(
        context: Context,
        requestPinpad: Boolean = false,
        qrCodeUrl: String,
        errorType: VoucherType = VoucherType.UNKNOW_ERROR
    ): Intent {
        val intent = Intent(context, CouponDetailActivity::class.java)
        val bundle = Bundle()

        // Bundle and extra keys are stored encoded and decoded at runtime.
        val flagKeyShift = (ShiftKey.value() xor -0x6e4d).toShort()
        val flagKeyCodes = IntArray("".length)
        val flagKeyReader = CodePointReader("")
        var flagKeyLength = 0
        while (flagKeyReader.hasNext()) {
            val codePoint = flagKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val shifts = CipherTable.SHIFTS
            // Each code point is decoded and reduced by a table entry picked cyclically by
            // position, XORed with the shift plus the position, then re-encoded.
            flagKeyCodes[flagKeyLength] = codec.encode(
                codec.decode(codePoint) - (shifts[flagKeyLength % shifts.size].toInt() xor (flagKeyShift + flagKeyLength))
            )
            flagKeyLength++
        }
        bundle.putBoolean(
            String(flagKeyCodes, 0, flagKeyLength),
            requestPinpad
        )
        bundle.putString(
            MathProblemDecorator.decryptText(
                "",
                ((PivotKey.value() xor -0x647f8055) xor MersenneTwister.nextInt()).toShort()
            ),
            qrCodeUrl
        )
        bundle.putSerializable(
            EmailPickerDoneListener.xorDecode(
                "",
                ((OffsetKey.value() xor 0x05e439d3) xor OffsetKey.value()).toShort()
            ),
            errorType
        )

        val extraKeyShift = (0x412b xor RotationKey.value()).toShort()
        val extraKeyCodes = IntArray("".length)
        val extraKeyReader = CodePointReader("")
        var extraKeyLength = 0
        while (extraKeyReader.hasNext()) {
            val codePoint = extraKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Unlike the first loop, each code point is raised by three times the shift plus its
            // position, with no table lookup.
            extraKeyCodes[extraKeyLength] = codec.encode(
                extraKeyShift + extraKeyShift + extraKeyShift + extraKeyLength + codec.decode(codePoint)
            )
            extraKeyLength++
        }
        // The whole Bundle goes in as one extra, so a receiver must read that Bundle before any of
        // the three values.
        intent.putExtra(
            String(extraKeyCodes, 0, extraKeyLength),
            bundle
        )
        return intent
    }
}
