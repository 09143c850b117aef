/*
 * Creates StatementCreditDetailFragment instances with their argument bundle attached. One variant
 * stores an account number, and the other stores a parcelable card detail and an optional balance,
 * each under a key built at runtime from masked seed values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

object StatementFragmentFactory {
    fun newFragment(accountNumber: String?): StatementCreditDetailFragment {
        val fragment = StatementCreditDetailFragment()
        val bundle = Bundle()
        // Bundle key is decoded at runtime.
        val mask = SplitMixRandom.nextInt() xor (0x572a812e xor 0x1db3b346)
        val otherMask = 0x55484d6a xor 0x554850a9
        // A null account number is stored as a null string under the key, not omitted.
        bundle.putString(TextDecoder.decodeText("", (SeedGenerator.intSeed() xor mask).toShort(), (SeedGenerator.intSeed() xor otherMask).toShort()), accountNumber)
        fragment.arguments = bundle
        return fragment
    }

    fun newFragmentWithDetail(detail: StatementCreditCardDetail?, balance: String? = null): StatementCreditDetailFragment {
        val fragment = StatementCreditDetailFragment()
        val bundle = Bundle()
        val detailMask = RandomSource.getSeedInt() xor (0x178a32f9 xor 0xed919089.toInt())
        // A null detail passes the cast and is stored as null, but a non-Parcelable detail throws
        // ClassCastException here.
        bundle.putParcelable(KeyDecoder.decodeText("", (SplitMixRandom.nextInt() xor detailMask).toShort()), detail as Parcelable?)
        // Second bundle key is decoded inline, one code point at a time.
        val keyMask = (0x432cf007 xor 0x30191dd3) xor 0x7335e3b8
        val seed = (keyMask xor SplitMixRandom.nextInt()).toShort()
        // Sized by UTF-16 length, which is never less than the code point count, so the array
        // never overflows; the string uses only the first index entries.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted down by the seed XOR its position; for example seed 5 at
            // index 2 subtracts 7.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed.toInt() xor index))
            index++
        }
        // When no balance is given, the default null is stored under this key.
        bundle.putString(String(codes, 0, index), balance)
        fragment.arguments = bundle
        return fragment
    }
}
