/*
 * List item wrapping one CardInfo, with equality, hashing and text form based on that card info
 * alone.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

data class CreditCardItem(override val cardInfo: CardInfo) : NotifyItem(cardInfo) {
    /**
     * Two items are equal only when both are CreditCardItem and their cardInfo values are equal.
     * hashCode uses the same field, so equal items hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCardItem) return false

        if (this.cardInfo != other.cardInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return cardInfo.hashCode()
    }

    /**
     * The result is the prefix built in the loop below, followed by cardInfo and a closing
     * parenthesis.
     */
    override fun toString(): String {
        // the prefix text is decoded at runtime from its encoded form
        val mask = MaskSource.mask()
        val first = (MaskSource.mask() xor (0x34c30099 xor mask)).toShort()
        val second = (MaskSource.mask() xor 0xffffeebd.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            codes[index] = codec.fromCode(((index * second) xor first.toInt()) + codec.toCode(point))
            index++
        }
        return StringBuilder().append(String(codes, 0, index))
            .append(cardInfo)
            .append(')')
            .toString()
    }
}
