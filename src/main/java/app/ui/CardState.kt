/*
 * Holds only whether a card is present, as a CardStateBase.
 */
package app.ui

data class CardState(val haveCard: Boolean) : CardStateBase()
