/*
 * Holds a credit-point count as text and offers raw, integer and formatted views of it. Equality
 * and hashing depend only on that text.
 */
package app.ui

import kotlin.text.toIntOrNull

class CreditPoints(private val creditPoints: String) : AbstractBaseModel() {
    fun getCreditPoints(): String {
        return creditPoints
    }

    fun getCreditPointsAsInt(): Int {
        // Any text toIntOrNull rejects becomes 0: empty text, "1,200" because of the comma, or a
        // value beyond Int range.
        return creditPoints.toIntOrNull() ?: 0
    }

    fun getFormattedCreditPoints(): String {
        return DateNumberFormatter.formatNumber(creditPoints)
    }

    fun copy(creditPoints: String = this.creditPoints): CreditPoints {
        return CreditPoints(creditPoints)
    }

    override fun toString(): String {
        val key = PadSeed.value() xor 0x783e493b
        // Builds the text from a decoded prefix, then the raw points, then a closing parenthesis.
        return SingleKeyDecoder.decode("", (ShiftSeed.value() xor key).toShort()) + creditPoints + ')'
    }

    fun getRawCreditPoints(): String {
        return creditPoints
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditPoints) return false
        if (creditPoints != other.creditPoints) return false
        return true
    }

    override fun hashCode(): Int {
        return creditPoints.hashCode()
    }

}
