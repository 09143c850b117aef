/*
 * Callback that gets a Boolean state along with the PromoItem it concerns.
 */
package app.ui

interface StateListener {
    fun onStateChanged(state: Boolean, item: PromoItem)
}
