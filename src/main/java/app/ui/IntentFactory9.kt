/*
 * Builds an Intent for TransferFormActivity that carries three string extras. buildExtras computes
 * each key at run time in its own way, then stores the first, second and third argument under
 * those keys in a new Bundle. If two computed keys are equal, the later putString replaces the
 * earlier value.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

object IntentFactory9 {

    fun createDetailIntent(
        context: Context,
        firstValue: String,
        secondValue: String,
        thirdValue: String
    ): Intent {
        val intent = Intent(context, TransferFormActivity::class.java)
        intent.putExtras(buildExtras(firstValue, secondValue, thirdValue))
        return intent
    }

    private fun buildExtras(
        firstValue: String,
        secondValue: String,
        thirdValue: String
    ): Bundle {
        val args = Bundle()

        // First key
        val firstSeed = SplitMixRandom.nextInt()
        val secondSeed = RandomSource2.nextInt2()
        val firstMask = 1248134742.inv() and 0x1000d18c or (268489100.inv() and 0x4a650656)
        val firstMixed = firstMask.inv() and secondSeed or (secondSeed.inv() and firstMask)
        // The offset and the shift are each a random-source value XORed with a mask made from
        // constants; both are truncated to Short.
        val firstOffset = (SplitMixRandom.nextInt() xor ((firstSeed or 0x4a991333) and (firstSeed.inv() or 1251545907.inv()))).toShort()
        val thirdSeed = SplitMixRandom.nextInt()
        val firstShift = ((thirdSeed or firstMixed) and (thirdSeed.inv() or firstMixed.inv())).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = NativeSequence("")
        var length1 = 0
        while (cursor1.hasMore()) {
            val codePoint = cursor1.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // Each code point is decoded by its mapper, lowered by firstOffset plus its index and
            // by firstShift, then re-encoded.
            codes1[length1] = mapper.encode(mapper.decode(codePoint) - (firstOffset + length1) - firstShift)
            length1++
        }
        // Only the first length1 entries are written, so only that prefix forms the key.
        val key1 = String(codes1, 0, length1)
        args.putString(key1, firstValue)

        // Second key
        val secondMask = 0x177e625d xor 0x7ff5a005 xor 0x97743afe.toInt()
        val holderSeed = NativeSeedHolder.intSeed()
        val holderMask = (0x68c9b731 or 0x5c0a83a3) and (1758050097.inv() or 1544192931.inv())
        val holderMixed = (holderSeed or holderMask) and (holderSeed.inv() or holderMask.inv())
        val fourthSeed = RandomSource2.nextInt2()
        val fifthSeed = RandomSource2.nextInt2()
        // Unlike the other two keys, this one comes from BindingFactoryKt.decodeText, which is
        // given two shorts that each XOR a random-source value with a mask.
        val key2 = BindingFactoryKt.decodeText(
            "",
            (secondMask.inv() and fourthSeed or (fourthSeed.inv() and secondMask)).toShort(),
            ((fifthSeed or holderMixed) and (fifthSeed.inv() or holderMixed.inv())).toShort()
        )
        args.putString(key2, secondValue)

        // Third key
        val modSeed = RandomSource4.nextInt()
        val thirdMask = 874806139.inv() and modSeed or (modSeed.inv() and 0x34247b7b)
        val stepMask = 0x7e2e7802 xor 0x7e2e7844
        val sixthSeed = MersenneTwister.nextInt()
        val thirdOffset = ((sixthSeed or thirdMask) and (sixthSeed.inv() or thirdMask.inv())).toShort()
        val seventhSeed = MersenneTwister.nextInt()
        val thirdShift = ((seventhSeed or stepMask) and (seventhSeed.inv() or stepMask.inv())).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = NativeSequence("")
        var length3 = 0
        while (cursor3.hasMore()) {
            val codePoint = cursor3.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val shifted = mapper.decode(codePoint) - (thirdOffset + length3)
            // Unlike the first key, the offset and index are subtracted and the shift is then
            // added back, rather than also subtracted.
            codes3[length3] = mapper.encode(shifted + thirdShift)
            length3++
        }
        val key3 = String(codes3, 0, length3)
        args.putString(key3, thirdValue)
        // The Bundle holds exactly the three putString entries, added in order.
        return args
    }
}
