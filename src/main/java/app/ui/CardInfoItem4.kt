/*
 * Wraps one CardInfo as a CardInfoHolder list item. Equality and hashing depend only on the
 * wrapped card, and copyWith and component1 support copying and destructuring. toString writes a
 * decoded prefix, then the card, then a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

class CardInfoItem4(private val card: CardInfo) :
    CardInfoHolder(card) {

    override val cardInfo: CardInfo get() = card

    operator fun component1(): CardInfo = cardInfo

    fun copyWith(card: CardInfo = cardInfo): CardInfoItem4 {
        return CardInfoItem4(
            card
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CardInfoItem4) return false

        if (cardInfo != other.cardInfo) return false

        return true
    }

    /**
     * Matches equals, because equal items always hold equal cards.
     */
    override fun hashCode(): Int = card.hashCode()

    override fun toString(): String = buildString {
        append(
            TextUnscrambler.decode(
                "",
                (XorBase.current() xor 23234).toShort(),
                (XorBase.current() xor 1391).toShort()
            )
        )
        append(card.toString())
        append(')')
    }
}
