/*
 * A rewards state that holds a nullable total-point string. formatTotalPoint passes that string to
 * DateNumberFormatter.formatNumber, and toString replaces the text a data class would normally
 * generate.
 */
package app.ui

import app.ui.RandomSource3 as MaskSource

data class PointTotal(private val totalPoint: String?) : RewardsState() {

    fun formatTotalPoint(): String = DateNumberFormatter.formatNumber(totalPoint)

    override fun toString(): String {
        val key = RandomSource4.nextInt() xor (0x4bf4d49d xor 0xee6ef904.toInt())
        val seed = SeedProvider.seed()
        val prefix = RandomSource2.decryptString(
            "",
            (key xor seed).toShort(),
            (SeedProvider.seed() xor (0x1d0bba33 xor 0xe2f40b9b.toInt())).toShort()
        )
        // A null totalPoint prints as null between the computed prefix and the final character
        // taken from MaskSource.
        return prefix + totalPoint + (MaskSource.nextInt() xor (0x26d53944 xor 0x114160a2)).toChar()
    }
}
