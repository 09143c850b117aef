/*
 * Builds a PrizeStatusFragment whose argument bundle holds a coupon type, an in-store number and a
 * parcelable status label. Each value is stored under a key string that the private key functions
 * compute at call time from values of the key objects. The fragment that reads the bundle must
 * look the values up under those same computed strings.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.data.response.invoice.PrizeStatusEventLabel

object PrizeDetailFactory {

    fun newInstance(couponType: String, inStoreTNo: String, label: PrizeStatusEventLabel): PrizeStatusFragment {
        val fragment = PrizeStatusFragment()
        val bundle = Bundle()

        bundle.putString(couponTypeKey(),
            couponType
        )
        bundle.putString(inStoreTNoKey(),
            inStoreTNo
        )

        bundle.putParcelable(labelKey(), label)
        // Arguments set before the fragment is attached are kept by the framework and restored
        // when the fragment is recreated.
        fragment.arguments = bundle

        return fragment
    }

    // Decodes the argument key stored for the coupon type
    private fun couponTypeKey(): String {
        val shift = (PositionKey.value() xor (ParamKey.value() xor 0x5a65b961)).toShort()
        val offset = (PositionKey.value() xor (PositionKey.value() xor 0x783e3b32)).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is moved by shift plus its index minus offset, so equal characters
            // at different positions map to different results.
            codes[index] = codec.encode(shift + index + codec.decode(codePoint) - offset)
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the argument key stored for the second string
    private fun inStoreTNoKey(): String {
        return DualKeyDecoder.decode(
            "",
            (PositionKey.value() xor 0x569a).toShort(),
            (PositionKey.value() xor (TagKey.value() xor 0x37946214)).toShort(),
        )
    }

    // Decodes the argument key stored for the label
    private fun labelKey(): String {
        val shift = (BundleKey.value() xor 0xffffae0a.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Here the per-character shift is subtracted, and it grows by one with each index.
            codes[index] = codec.encode(codec.decode(codePoint) - (shift + index))
            index++
        }
        return String(codes, 0, index)
    }
}
