/*
 * Sealed base exposing the wrapped CardInfo through an overridable cardInfo property.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.CardInfo

sealed class CardInfoHolder(holder: CardInfo) {
    open val cardInfo: CardInfo = holder
}
