/*
 * Builds the Intent that opens ExchangeDetailActivity3 with an exchange detail, a transaction item
 * and a state string as extras. No extra key is written as a literal. Two keys come from helper
 * decoders fed with seed-derived shorts, and the transaction key comes from an inline
 * per-character loop.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.garvario.mymobione.data.response.exchange.detail.ExchangeDetail2
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItem

object ExchangeNavigator {

    fun createIntent(
        context: Context,
        item: ExchangeDetail2,
        transactionItem: TransactionItem,
        state: String
    ): Intent {
        // The casts to Parcelable throw ClassCastException if either object does not implement it.
        return Intent(context, ExchangeDetailActivity3::class.java).apply {
            // Add the item to the intent
            putExtra(
                ViewBinders3.decodeText(
                    "",
                    (RandomSource.getSeedInt() xor 0xffffd2a7.toInt()).toShort(),
                    (RandomSource.getSeedInt() xor 0xffffc701.toInt()).toShort()
                ),
                item as Parcelable
            )
            // The base offset is truncated to a 16-bit short and sign-extended back to Int before
            // the loop uses it.
            val shortVal = (0xffffb854.toInt() xor RandomSource4.nextInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val char = cursor.nextChar()
                val transformer = CipherOperation.forIndex(char)
                val unmasked = transformer.mask(char)
                // Each output code is unmasked from the base offset plus the position plus the
                // masked character, so one character yields a different code at each index.
                decoded[index] = transformer.unmask(shortVal + index + unmasked)
                index++
            }
            putExtra(String(decoded, 0, index), transactionItem as Parcelable)

            // Add the state to the intent
            putExtra(
                ViewBindingFactory8.decodeText(
                    "",
                    (RandomSource.getSeedInt() xor 0xffff9ba6.toInt()).toShort()
                ),
                state
            )

        }
    }
}
