/*
 * One ExchangeViewState carrying quantity, points and whether adding or subtracting is allowed.
 */
package app.ui

data class ExchangeRule(val exchangeQty: Int, val exchangePoint: Int, val canAdd: Boolean, val canSubtract: Boolean) : ExchangeViewState()
