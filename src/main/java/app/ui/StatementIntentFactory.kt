/*
 * Builds Intents that open HostActivity with a statement credit-card detail, a message string, or
 * both as extras. Each creator starts from buildIntent and then adds extras whose keys are rebuilt
 * at call time from Cipher values, either through the local decodeString or through KeyedCipher.
 * The instance method newIntent only forwards to createWithDetailAndMessage, with the coupon id
 * passed as the message.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.DefaultConstructorMarker
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

class StatementIntentFactory internal constructor() {
    /**
     * The marker argument is ignored, and this constructor delegates to the no-argument one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /** A transaction's statement-credit page with the coupon chosen for it (as HostActivity.ROUTER_HOLDER is called). */
    fun newIntent(context: Context, detail: StatementCreditCardDetail, couponId: String): Intent =
        createWithDetailAndMessage(context, detail, couponId)

    companion object {
        fun createWithMessage(context: Context, message: String?): Intent {
            return buildIntent(context).apply {
                // CipherSeed appears twice in the XOR, so the two cancel out. The key is therefore
                // just the constant truncated to a Short, whatever CipherSeed returns.
                val key = (CipherSeed.value() xor 0xa59a3c15.toInt() xor CipherSeed.value()).toShort()
                // message may be null, and the null is stored under the key as is.
                putExtra(decodeString("") { value, index -> value + (key + index) }, message)
            }
        }

        fun createWithDetail(context: Context, cardDetail: StatementCreditCardDetail): Intent {
            return buildIntent(context).apply {
                val seed = CipherSeed.value() xor 0x5a65d1fc
                // The cast selects the Parcelable overload of putExtra and throws if the detail is
                // not Parcelable.
                putExtra(KeyedCipher.decode("", (CipherOffset.value() xor seed).toShort()), cardDetail as Parcelable)
            }
        }

        fun createWithDetailAndMessage(context: Context, detail: StatementCreditCardDetail, message: String): Intent {
            return buildIntent(context).apply {
                // The two extras use different transforms: the detail key adds the doubled key
                // plus the position, and the message key subtracts the key XORed with the
                // position.
                val detailKey = (0x3d51 xor CipherBase.value()).toShort()
                putExtra(decodeString("") { value, index -> (detailKey + detailKey + index) + value }, detail as Parcelable)
                val messageKey = (0xffff9463.toInt() xor CipherMask.value()).toShort()
                putExtra(decodeString("") { value, index -> value - (messageKey.toInt() xor index) }, message)
            }
        }

        private fun buildIntent(context: Context): Intent {
            // An explicit Intent aimed at HostActivity, with no flags or extras until a caller
            // adds them.
            return Intent(context, HostActivity::class.java)
        }

        /** Rebuilds a protected string one code point at a time. */
        private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
