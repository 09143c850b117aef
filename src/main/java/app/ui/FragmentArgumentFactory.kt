/*
 * Builds ExchangeFragment instances whose arguments Bundle holds one Parcelable request under a
 * key computed at call time. Each factory method creates the fragment and Bundle, derives a 16-bit
 * seed by XORing values from the aliased seed objects with constant masks, turns a source string
 * into the key, stores the request under it and attaches the Bundle as the fragment's arguments.
 * Two methods compute the key inline by shifting each code point by the seed and its position. The
 * other two pass the source string and seeds to DualKeyDecoder or StringDecoder.
 */
package app.ui

import android.os.Bundle

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionRequest
import com.garvario.mymobione.home.exchange.detail.v2.UsePointsRequest
import app.ui.SeedGenerator as MaskProvider
import app.ui.SplitMixRandom as SaltSource
import app.ui.MersenneTwister as ShiftKey
import app.ui.NativeSeedHolder as XorKey

/**
 * The private constructor means the class is used only through its companion's factory methods.
 */
class FragmentArgumentFactory private constructor() {
    companion object {
        fun newExchangeTransactionFragment(args: ExchangeTransactionRequest): ExchangeFragment {
            val fragment = ExchangeFragment()
            val bundle = Bundle()
            // The argument key is decoded at runtime
            val salt = SaltSource.salt() xor (0x64b66821 xor 0x2e2f0e3b)
            // toShort keeps the low 16 bits and toInt sign-extends them, so the seed always lies
            // in -32768..32767.
            val seed = (CipherSeed.seed() xor salt).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // Each output code point is the input value plus three times the seed plus its
                // position, so the same character maps to different outputs at different
                // positions.
                codes[index] = codec.fromValue(seed + seed + seed + index + value)
                index++
            }
            // Only the first index entries of codes are filled, and the key is built from that
            // prefix.
            bundle.putParcelable(String(codes, 0, index), args);
            fragment.arguments = bundle;
            return fragment;
        }

        fun newCreditCardTransactionFragment(args: StatementCreditCardTransactionItem): ExchangeFragment {
            val fragment = ExchangeFragment()
            val bundle = Bundle()
            // The three shift() results are paired as written: mask is XORed with first and second
            // with shift, and each pair is cut to 16 bits for the decoder.
            val mask = MaskProvider.mask() xor (0x26fc9baf xor 0xbd7cbaa0.toInt())
            val shift = ShiftKey.shift() xor 0x783e26e6
            val first = ShiftKey.shift()
            val second = ShiftKey.shift()
            bundle.putParcelable(
                DualKeyDecoder.decode("", (mask xor first).toShort(), (second xor shift).toShort()),
                args
            );
            fragment.arguments = bundle;
            return fragment;
        }

        fun newUsePointsFragment(request: UsePointsRequest): ExchangeFragment {
            val fragment = ExchangeFragment()
            val bundle = Bundle()
            // The argument key is decoded at runtime
            val shift = ShiftKey.shift() xor (0x6dd12841 xor 0x15ef7592)
            val seed = (CipherSeed.seed() xor shift).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // The shape matches the transaction key, but the seed is added twice here, not
                // three times.
                codes[index] = codec.fromValue(seed + seed + index + value)
                index++
            }
            bundle.putParcelable(String(codes, 0, index), request);
            fragment.arguments = bundle;
            return fragment;
        }

        fun newRedeemTripProductFragment(data: RedeemTripProductRequestData): ExchangeFragment {
            val fragment = ExchangeFragment()
            val bundle = Bundle()
            val key = XorKey.key() xor (0x50a23f27 xor 0x6461283f)
            // The single seed is the low 16 bits of the PepperKey value XORed with key.
            bundle.putParcelable(StringDecoder.decode("", (PepperKey.pepper() xor key).toShort()), data);
            fragment.arguments = bundle;
            return fragment
        }
    }
}
