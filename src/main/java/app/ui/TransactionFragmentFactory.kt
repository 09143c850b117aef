/*
 * Builds a StatementDetailFragment whose arguments bundle holds the login type as a string and the
 * transaction as a parcelable, each under a key decoded at runtime. Because the constructor is
 * private, callers go through the companion create, and each call makes a new factory and a new
 * fragment.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import app.ui.SeedGenerator as OffsetSource

/** Creates StatementDetailFragment instances with standard arguments. */
internal class TransactionFragmentFactory private constructor() {
    fun newInstance(
        loginType: String?,
        transaction: StatementCreditCardTransactionItem?,
    ): StatementDetailFragment {
        val fragment = StatementDetailFragment()
        val args = Bundle()
        args.putString(
            StringDecoder.decode("", (MaskSource.value() xor (0x9a6a5bb7.toInt() xor 0x5156dd08) xor SaltSource.value()).toShort()),
            loginType,
        )
        // The transaction argument key is decoded at runtime.
        val mask = OffsetSource.value() xor 0x9b80578e.toInt()
        val shortKey = (mask xor OffsetSource.value()).toShort()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val transform = CharTransform.of(codePoint)
            val value = transform.toValue(codePoint)
            // Each code point is shifted by three times shortKey plus its position; for example, a
            // shortKey of 1 shifts the first code point by 3 and the second by 4.
            val shift = shortKey + shortKey + shortKey + index
            codePoints[index] = transform.fromValue(shift + value)
            index++
        }
        // A null loginType or transaction is stored as a null value under its key.
        args.putParcelable(String(codePoints, 0, index), transaction)
        fragment.arguments = args
        return fragment
    }

    companion object {
        fun create(
            loginType: String?,
            transaction: StatementCreditCardTransactionItem?,
        ): StatementDetailFragment = TransactionFragmentFactory().newInstance(loginType, transaction)
    }
}
