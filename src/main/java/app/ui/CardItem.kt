/*
 * Wraps one CardInfo as a list item whose copy, equality and hash depend only on that card, and
 * exposes the card through the overridden cardInfo property and the card alias. toString appends
 * the card's own text and one computed character to text from ViewBinders3.decodeText.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

class CardItem constructor(
    private val cardInfo4: CardInfo
) : CardInfoHolder(
   holder = cardInfo4
) {
    override val cardInfo: CardInfo
        get() = cardInfo4

    val card: CardInfo
        get() = cardInfo

    /**
     * With no argument the current card is reused, so the new item equals this one.
     */
    fun copy(info: CardInfo = cardInfo): CardItem {
        return CardItem(info)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardItem) {
            return false
        }
        val item = other
        // Items are equal exactly when their cards are equal; the identity check above only
        // returns early.
        if (cardInfo != item.cardInfo) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes only the card, matching equals, so equal items share a hash.
        return cardInfo.hashCode()
    }

    override fun toString(): String {
        val firstMask = RandomSource2.nextInt2() xor 0xcbdbd21c.toInt()
        val baseMask = (0x4ffe8a3c or 0x22783287) and (1342081596.inv() or 578302599.inv())
        val secondMask = (baseMask or 0x9279588d.toInt()) and (baseMask.inv() or (-1837541235).inv())
        val firstSeed = RandomSource2.nextInt2()
        val secondSeed = RandomSource2.nextInt2()

        // Each short argument is a random-source value XORed with a mask; both masks are fixed
        // values built from constants.
        val sc = ViewBinders3.decodeText(
                "",
                (firstMask.inv() and firstSeed or (firstSeed.inv() and firstMask)).toShort(),
                (secondMask.inv() and secondSeed or (secondSeed.inv() and secondMask)).toShort()
            ) + cardInfo.toString()
        val charSeed = RandomSource3.nextInt3()
        val charMask = (0x20cfec88 or 0x175bb56e) and (550497416.inv() or 391886190.inv())

        // The trailing character is another random-source value XORed with a constant mask, then
        // truncated to a Char.
        val v2 = ((charSeed or charMask) and (charSeed.inv() or charMask.inv())).toChar()
        return sc + v2
    }
}
