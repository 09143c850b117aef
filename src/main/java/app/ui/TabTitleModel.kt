/*
 * Data class for a tab's title and icon URL. Its toString builds a decoded prefix, the title, a
 * decoded separator, the URL and a closing parenthesis. New seeds are drawn on every call.
 */
package app.ui

import app.ui.RandomSource as NoiseSource

data class TabTitleModel(
    val title: String,
    val titleIconUrl: String
) : BankListState() {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = SeedGenerator.intSeed()
        val seedMask = 0x19b2e75c xor 0x7dcd085f
        val secondMask = SeedGenerator.intSeed() xor (0x66fede57 xor 0x2816a0e)
        val firstKey = (KeySource.nextInt() xor (seed xor seedMask)).toShort()
        val keySalt = KeySource.nextInt()
        val withTitle = builder.append(PairKeyDecoder.decode("", firstKey, (secondMask xor keySalt).toShort())).append(title)
        val startMask = NoiseSource.nextInt() xor (0x6be57c71 xor 0x91fed9ff.toInt())
        val shiftMask = SplitMixRandom.nextInt() xor (0x6b313ec xor 0x4c2a75a1)
        val start = (HashSource.nextInt() xor startMask).toShort()
        val shift = (HashSource.nextInt() xor shiftMask).toShort()
        // The separator label is decoded at runtime.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CipherOperation.forIndex(ch)
            val offset = codec.offsetOf(ch)
            // Each offset is lowered by start plus its index, then shift is added; for start 4,
            // index 2 and shift 1, that gives offset minus 5.
            codes[index] = codec.charFrom(offset - (start + index) + shift)
            index++
        }
        // Each StringBuilder append returns the same builder, so withTitle and builder are one
        // object.
        return withTitle.append(String(codes, 0, index)).append(titleIconUrl).append(')').toString()
    }
}
