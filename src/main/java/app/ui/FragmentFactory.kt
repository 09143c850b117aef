/*
 * Builds a TermDetailFragment whose arguments bundle carries the header, body and link text, each
 * stored under a string key produced at run time by decoding calls.
 */
package app.ui

import android.os.Bundle

object FragmentFactory {
    fun newInstance(
        header: String,
        body: String,
        linkText: String
    ): TermDetailFragment {
        // decode the bundle key for the body
        val bodyKeyMask = ((MaskSource.value() xor 0x783e05ca) xor SplitMixRandom.nextInt()).toShort()
        val encodedBodyKey = ""
        val decodedBodyKey = IntArray(encodedBodyKey.length)
        val reader = CodePointReader(encodedBodyKey)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // Each code point's decoded value is shifted by three times the mask plus its
            // position, then re-encoded; with mask 2 at index 1 the added offset is 7.
            decodedBodyKey[index] = codec.encode(bodyKeyMask + bodyKeyMask + bodyKeyMask + index + value)
            index++
        }
        // Only the first index entries, one per code point read, form the key.
        val bodyKey = String(decodedBodyKey, 0, index)
        val linkTextKey = BindingFactory2.unscrambleText("", ((MersenneTwister.nextInt() xor 0xa59a2ccc.toInt()) xor RandomSource.getSeedInt()).toShort())
        return TermDetailFragment().apply {
            arguments = Bundle().apply {
                putString(
                    ViewBindingFactory5.decodeText("", ((0x6c658daa xor 0x38b1ffa0 xor 0xab2bbdb0.toInt()) xor MersenneTwister.nextInt()).toShort()),
                    header)
                putString(bodyKey, body)
                putString(linkTextKey,
                    linkText)
            }
        }
    }
}
