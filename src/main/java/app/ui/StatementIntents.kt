/*
 * Builds Intents that open TransactionDetailActivity for a credit card statement transaction. Both
 * public methods start from buildIntent, then add the caller's transactionSrcId and the
 * transaction item under computed keys. Each key comes from current() values xored with constants
 * and narrowed to Short, which keeps only the low 16 bits.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem

object StatementIntents {
    private fun buildIntent(context: Context, transactionSrcId: String): Intent {
        return Intent(
            context,
            TransactionDetailActivity::class.java
        ).apply {
            // Stores the second argument under a computed key, and both callers pass a computed
            // string here rather than their own transactionSrcId.
            putExtra(StringDecoder.decode("", (KeySource.current() xor 0xdb5f).toShort()), transactionSrcId)
        }
    }

    fun createDetailIntent(
        context: Context,
        transactionSrcId: String,
        transaction: StatementCreditCardTransactionItem,
    ): Intent {
        val modeSeed = SeedProvider.current()
        val modeFirst = SeedSource.current()
        val modeSecond = SeedSource.current()
        val intent = buildIntent(
            context,
            PairKeyDecoder.decode(
                "",
                (modeFirst xor (modeSeed xor 0xea18)).toShort(),
                (modeSecond xor 0x664c).toShort()
            )
        )
        val idFirst = SeedProvider.current()
        val idSecond = SeedProvider.current()
        intent.putExtra(
            PairKeyUnscrambler.unscramble("", (idFirst xor 0xf01d).toShort(), (idSecond xor 0xbcdd).toShort()),
            transactionSrcId
        )
        val itemMask = KeyProvider.current()
        val itemFirst = KeySource.current()
        val itemSecond = KeySource.current()
        // The cast throws ClassCastException at runtime if the transaction item does not implement
        // Parcelable, and the same holds in createItemIntent.
        intent.putExtra(
            DualKeyDecoder.decode(
                "",
                (itemFirst xor 0xd132).toShort(),
                (itemSecond xor (itemMask xor 0xd963)).toShort()
            ),
            transaction as Parcelable
        )
        return intent
    }

    fun createItemIntent(
        context: Context,
        transactionSrcId: String,
        transaction: StatementCreditCardTransactionItem,
    ): Intent {
        // base and step are narrowed to Short after xoring a current() value with a derived key,
        // and the loop below widens them back to Int.
        val baseKey = KeyProvider.current() xor 0xa3cd
        val stepKey = MaskProvider.current() xor 0x958d
        val base = (MaskSource.current() xor baseKey).toShort()
        val step = (MaskSource.current() xor stepKey).toShort()
        // Decodes the obfuscated value passed to buildIntent
        val modeCodes = IntArray("".length)
        // The cursor walks code points, so codes never needs more slots than the input has chars,
        // and only the first modeLength entries become the String.
        val modeCursor = CodePointCursor("")
        var modeLength = 0
        while (modeCursor.hasNext()) {
            val code = modeCursor.next()
            val mapper = CharMapper.of(code)
            val table = KeyTable.VALUES
            // Table entries are reused in a cycle: with a 5-entry table, position 7 uses entry 2.
            val tableKey = table[modeLength % table.size]
            // The offset grows with position: base 3 and step 2 give 3 + 3 + 4 * 2 = 14 at
            // position 4, and the mapper shifts the code's index by that offset xored with the
            // table entry.
            val offset = base + base + modeLength * step
            modeCodes[modeLength] = mapper.fromIndex((offset xor tableKey.toInt()) + mapper.toIndex(code))
            modeLength++
        }
        val intent = buildIntent(context, String(modeCodes, 0, modeLength))
        val idKey = KeyProvider.current() xor 0x9301
        val idSeed = SeedProvider.current()
        intent.putExtra(StringUnscrambler.unscramble("", (idKey xor idSeed).toShort()), transactionSrcId)
        val itemMask = MaskSource.current()
        val itemBase = (KeySource.current() xor (itemMask xor 0x7050)).toShort()
        // Decodes the obfuscated extra key for the transaction item
        val itemCodes = IntArray("".length)
        val itemCursor = CodePointCursor("")
        var itemLength = 0
        while (itemCursor.hasNext()) {
            val code = itemCursor.next()
            val mapper = CharMapper.of(code)
            val table = KeyTable.VALUES
            val tableKey = table[itemLength % table.size]
            // Unlike the mode loop, the step here is fixed at 1, so itemBase 3 gives offset 10 at
            // position 4.
            val offset = itemBase + itemBase + itemLength
            itemCodes[itemLength] = mapper.fromIndex((offset xor tableKey.toInt()) + mapper.toIndex(code))
            itemLength++
        }
        intent.putExtra(String(itemCodes, 0, itemLength), transaction as Parcelable)
        return intent
    }
}
