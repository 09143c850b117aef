/*
 * Holds a card's agreement type next to the card info passed to CardInfoHolder. The agreement type
 * is mutable and starts as UNKNOWN. toString joins runtime-decoded labels with both values.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.FPCAgreementType
import com.garvario.mymobione.home.creditcard.CardInfo

data class CardAgreement(
    private var agreementType: FPCAgreementType = FPCAgreementType.UNKNOWN,
    override val cardInfo: CardInfo
) : CardInfoHolder(cardInfo) {

    fun getAgreementType(): FPCAgreementType {
        return this.agreementType
    }

    /**
     * agreementType is a data-class constructor property, so this setter changes equals and
     * hashCode results.
     */
    fun setAgreementType(type: FPCAgreementType) {
        this.agreementType = type
    }

    override fun toString(): String {
        return TextCipher.decode("", (TokenSource.token() xor 0x462d).toShort()) + this.agreementType +
            LabelCipher.decode("", (OffsetSource.offset() xor 0x3db9).toShort()) + cardInfo +
            (0x38ba3b2f xor 0x37632f27 xor 0xfd91421).toChar()
    }
}
