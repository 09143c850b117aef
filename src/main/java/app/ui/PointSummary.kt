/*
 * Holds card and point values and renders them in toString with a computed label before each
 * field, followed by one computed trailing character. The first two labels come from decoder calls
 * whose two Short arguments are keys XORed with values drawn from seed and salt sources. The last
 * two labels are rebuilt one character at a time, each character mapped through its
 * CipherOperation and shifted down by a per-index key. Values appear in the order hasTPCard,
 * totalPoint, bankPoint, orcaPoint.
 */
package app.ui

import app.ui.RandomSource3 as SaltSource
import app.ui.RandomSource as ShiftSource

data class PointSummary(
    val hasTPCard: Boolean,
    val totalPoint: String?,
    val bankPoint: String?,
    val orcaPoint: String?
) : BaseModel() {

    override fun toString(): String {
        val builder = StringBuilder()

        // Label before hasTPCard
        val hasCardKey = 0x7708
        val hasCardSalt = SaltSource.nextSalt() xor 0x37942d31
        val hasCardSeed = SeedGenerator.intSeed()
        val hasCardSaltSeed = SeedGenerator.intSeed()
        // Each decoder argument is truncated to Short after the XOR, so only the low 16 bits of
        // each mixed value reach it.
        val withHasCard = builder.append(
            PairKeyDecoder.decode(
                "",
                (hasCardKey xor hasCardSeed).toShort(),
                (hasCardSalt xor hasCardSaltSeed).toShort()
            )
        ).append(hasTPCard)

        // Label before totalPoint
        val totalKey = 0x11ca
        val totalSalt = 0x2bc8
        val totalSeed = SaltSource.nextSalt()
        val totalSaltSeed = SaltSource.nextSalt()
        val withTotal = withHasCard.append(
            SplitKeyDecoder.decode(
                "",
                (totalSeed xor totalKey).toShort(),
                (totalSalt xor totalSaltSeed).toShort()
            )
        ).append(totalPoint)

        // Label before bankPoint
        val bankMask = MaskSource.nextMask()
        val bankSeed = (SeedGenerator.intSeed() xor (bankMask xor 0x4a997679)).toShort()
        val bankLabel = IntArray("".length)
        val bankCursor = StringCursor("")
        var bankIndex = 0
        while (bankCursor.hasNext()) {
            val ch = bankCursor.nextChar()
            val operation = CipherOperation.forIndex(ch)
            // Each character is masked, reduced by the seed plus its index, then unmasked back
            // into a character code.
            bankLabel[bankIndex] = operation.unmask(operation.mask(ch) - (bankSeed + bankIndex))
            bankIndex++
        }
        val withBank = withTotal.append(String(bankLabel, 0, bankIndex)).append(bankPoint)

        // Label before orcaPoint
        val orcaKey = KeySource.nextKey()
        val orcaMask = 0x34240cdb
        val orcaShift = ShiftSource.nextShift() xor 0xfa1bdea2.toInt()
        val orcaBase = (OffsetSource.nextOffset() xor (orcaKey xor orcaMask)).toShort()
        val orcaStep = (orcaShift xor OffsetSource.nextOffset()).toShort()
        val orcaLabel = IntArray("".length)
        val orcaCursor = StringCursor("")
        var orcaIndex = 0
        while (orcaCursor.hasNext()) {
            val ch = orcaCursor.nextChar()
            val operation = CipherOperation.forIndex(ch)
            val code = operation.mask(ch)
            val table = KeyTable.keys
            // The table key cycles by index modulo the table size, so labels longer than the table
            // reuse its keys.
            val tableKey = table[orcaIndex % table.size]
            val key = orcaIndex * orcaStep + orcaBase
            orcaLabel[orcaIndex] = operation.unmask(code - (key xor tableKey.toInt()))
            orcaIndex++
        }

        return withBank.append(String(orcaLabel, 0, orcaIndex)).append(orcaPoint)
            .append((ShiftSource.nextShift() xor 0xfa1bf702.toInt()).toChar())
            .toString()
    }
}
