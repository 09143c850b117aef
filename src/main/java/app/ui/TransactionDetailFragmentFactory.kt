/*
 * Creates CreditCardInputFragment instances with their arguments Bundle already filled. The
 * parameter name is stored as a String and the transaction item as a Parcelable, each under a key
 * computed at run time. One shared instance is exposed through the companion.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem

class TransactionDetailFragmentFactory private constructor() {
    /**
     * 取得指定參數所產生的目標實體。
     * @return 目標實體。
     * @param paramName 參數名稱。
     * @param paramValue 參數值。
     */
    fun newInstance(paramName: String?, paramValue: StatementCreditCardTransactionItem?): CreditCardInputFragment {
        val fragment = CreditCardInputFragment()
        val bundle = Bundle()
        // The first key comes from OffsetStringDecoder, using a 16-bit value made from two seed
        // reads XORed with each other and a constant.
        val seed = RandomSource.getSeedInt() xor 0x05E4053B
        val mask = RandomSource.getSeedInt()
        bundle.putString(OffsetStringDecoder.decode("", (mask xor seed).toShort()), paramName)
        // The item must implement Parcelable for this cast to succeed; a null item passes through
        // and is stored as null.
        val parcelable = paramValue as Parcelable?
        val keyShift = (NativeSeedHolder.intSeed() xor 0xA277).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is offset by keyShift XOR its index and then re-encoded.
            codePoints[index] = codec.encode((keyShift.toInt() xor index) + codec.decode(codePoint))
            index++
        }
        bundle.putParcelable(String(codePoints, 0, index), parcelable)
        fragment.arguments = bundle
        return fragment
    }

    companion object {
        /**
         * 取得 交易明細畫面生成器 的單例。
         */
        val instance = TransactionDetailFragmentFactory()
    }
}
