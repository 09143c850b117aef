/*
 * Creates a RedeemDetailFragment with its arguments Bundle already filled. The optional display
 * data is stored as a Parcelable and the redeem id as a String, each under a key built at runtime
 * from a seeded 16-bit value.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData

object RedeemFragmentFactory {
    /**
     * 创建兑换详情 Fragment 的新实例
     * @param data 兑换产品数据
     * @param redeemId 兑换 ID
     * @return 初始化好的 RedeemDetailFragment
     */
    fun createRedeemFragment(
        data: RedeemTripProductDisplayData? = null,
        redeemId: String
    ): RedeemDetailFragment {
        // Both entries go into one Bundle, which is set as the fragment's arguments before the
        // fragment is returned.
        return RedeemDetailFragment().apply {
            arguments = Bundle().apply {
                val dataMask = (0x771fb4ad or 0x38eaa2e4) and (1998566573.inv() or 954901220.inv())
                val dataMix = (1341477843.inv() and dataMask) or (dataMask.inv() and 0x4ff553d3)
                val dataSeed = KeyProvider.nextKey()
                // putParcelable accepts null, so leaving data at its default still writes the key,
                // with a null value.
                putParcelable(
                    BindingFactory2.unscrambleText("", ((dataSeed or dataMix) and (dataSeed.inv() or dataMix.inv())).toShort()),
                    data
                )
                val idMask = 0x30337601 xor 0x386eb76
                val idKey = (MaskProvider.nextMask() xor ((idMask or 0x33b59b79) and (idMask.inv() or 867539833.inv()))).toShort().toInt()
                val idCodes = IntArray("".length)
                val idCursor = CharCursor("")
                var idCount = 0
                while (idCursor.hasNext()) {
                    val code = idCursor.next()
                    val codec = GlyphCodec.of(code)
                    val value = codec.toValue(code)
                    val shift = idKey + idKey + idCount
                    // shift is 2 * idKey + index, and the sum pattern adds it to the value. For
                    // example, idKey 1 at index 0 moves the value up by 2.
                    idCodes[idCount] = codec.fromValue((shift and value) + (shift or value))
                    // (n and 1) + (n or 1) equals n + 1. For example, n = 2 gives 0 + 3 = 3, so
                    // this advances the index by one.
                    idCount = (idCount and 1) + (idCount or 1)
                }
                putString(
                    String(idCodes, 0, idCount),
                    redeemId
                )
            }
        }
    }
}
