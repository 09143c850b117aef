/*
 * Creates launch intents for ExchangeHostActivity, each with a fresh Bundle that holds an int
 * extra and a Parcelable extra; one also holds a String extra. Every builder starts from newIntent
 * and attaches the Bundle through putExtras. Some extra keys come from decoder objects. Others
 * come from decodeKey, which applies a per-position arithmetic transform to each code point. The
 * builders keep no shared state, so they can be called in any order.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest
import app.ui.RandomSource2 as KeyTweak

// Builds the intents that open ExchangeHostActivity.
class DetailIntents {
    /**
     * The item is cast to Parcelable, so an item that does not implement it throws
     * ClassCastException while the intent is built. userCardId is stored as the String extra.
     */
    fun transactionItemIntent(context: Context, item: StatementCreditCardTransactionItem, userCardId: String) =
            newIntent(context).apply {
                putExtras(
                        Bundle().apply {
                            putInt(
                                    LabelDecoder.decode("", (KeyOffset.value() xor 0xfa1bcdde.toInt() xor KeySalt.value()).toShort()),
                                    0x7f120514
                            )
                            putParcelable(
                                    KeyDecoder.decode("", (0xf4e xor KeySalt.value()).toShort()),
                                    item as Parcelable
                            )
                            putString(
                                    NameDecoder.decode("", (KeyTweak.value() xor 0xcbdb84b4.toInt() xor KeyOffset.value()).toShort()),
                                    userCardId
                            )
                        }
                )
            }

    fun exchangeDetailIntent(context: Context, data: ExchangeTransactionData) = newIntent(context).apply {
        // Group status comes from comparing pointType with the GROUP entry's pointType; any other
        // value takes the non-group branch of the int extra.
        val isGroup = data.pointType == PointType.GROUP.pointType
        val typeKeyBase = (KeyShift.value() xor 0x5a65ab0b xor KeySalt.value()).toShort()
        val typeKeyOffset = (0x3b82 xor KeySalt.value()).toShort()
        // Each code point has typeKeyBase plus its position subtracted, then typeKeyOffset
        // subtracted, so the shift grows by one per position: position 0 loses typeKeyBase +
        // typeKeyOffset, and position 1 loses one more.
        val typeKey = decodeKey("") { code, index -> code - (typeKeyBase + index) - typeKeyOffset }
        putExtras(
                Bundle().apply {
                    // The stored value depends on whether the data uses group points
                    putInt(typeKey, if (isGroup) KeyBase.value() xor 0x358b0a63 else 0x7f1201fc)
                    val request = ExchangeTransactionRequest(data)
                    putParcelable(
                            PairDecoder.decode(
                                    "",
                                    (KeyOffset.value() xor 0xfa1b83ff.toInt() xor KeySalt.value()).toShort(),
                                    (0x421 xor KeySalt.value()).toShort()
                            ),
                            request as Parcelable
                    )
                }
        )
    }

    fun usePointsIntent(context: Context, request: UsePointsRequest) = newIntent(context).apply {
        val typeKeyBase = (KeySeed.value() xor 0x14b0).toShort()
        val typeKeyOffset = (KeySeed.value() xor 0x2320).toShort()
        // Here the position-dependent shift is added and typeKeyOffset is subtracted, the opposite
        // direction from exchangeDetailIntent.
        val typeKey = decodeKey("") { code, index -> code + typeKeyBase + index - typeKeyOffset }
        putExtras(
                Bundle().apply {
                    putInt(typeKey, 0x7f12035a)
                    putParcelable(
                            DualDecoder.decode(
                                    "",
                                    (KeyBase.value() xor 0x6c44).toShort(),
                                    (KeyBase.value() xor 0x5181).toShort()
                            ),
                            request as Parcelable
                    )
                }
        )
    }

    fun redeemTripIntent(context: Context, data: RedeemTripProductRequestData) = newIntent(context).apply {
        val typeKeyBase = (KeyShift.value() xor 0xffffee81.toInt()).toShort()
        // The amount subtracted is typeKeyBase XORed with the position, so the shift changes in
        // bit pattern rather than in steady steps.
        val typeKey = decodeKey("") { code, index -> code - (typeKeyBase.toInt() xor index) }
        putExtras(
                Bundle().apply {
                    putInt(typeKey, 0x7f12058a)
                    val requestKeyMask = KeyTweak.value() xor 0xcbdb8a40.toInt()
                    val requestKeyStepMask = KeyMix.value() xor 0x34c3648d
                    val requestKeyBase = (requestKeyMask xor KeyShift.value()).toShort()
                    val requestKeyStep = (KeyShift.value() xor requestKeyStepMask).toShort()
                    val requestKey = decodeKey("") { code, index ->
                        val shifts = ShiftTable.VALUES
                        // ShiftTable entries are picked cyclically by position modulo table size.
                        // With three entries, positions 2 and 3 use entries 2 and 0. Each entry is
                        // XORed with twice requestKeyBase plus position times requestKeyStep, so
                        // the table must be non-empty.
                        code + (shifts[index % shifts.size].toInt() xor (requestKeyBase + requestKeyBase + index * requestKeyStep))
                    }
                    putParcelable(requestKey, data as Parcelable)
                }
        )
    }

    /**
     * Every builder starts from this intent, so each one targets ExchangeHostActivity by class.
     */
    private fun newIntent(context: Context) = Intent(context, ExchangeHostActivity::class.java)

    // Maps every code point of the encoded text through the given transform.
    private inline fun decodeKey(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length, which bounds the number of code points. Surrogate
        // pairs leave unused slots that the final length cuts off.
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            // A mapper is picked for each code point; toValue and toChar wrap the transform, so
            // the arithmetic runs on the mapper's values.
            val mapper = CharMapper.forChar(codePoint)
            // length also serves as the position passed to the transform, so it counts code points
            // rather than chars.
            codes[length] = mapper.toChar(transform(mapper.toValue(codePoint), length))
            length++
        }
        return String(codes, 0, length)
    }
}
