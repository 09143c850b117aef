/*
 * Hands out a new ShippingFragment on every createElement call.
 */
package app.ui

class ItemFactory(marker: Any?) {
    fun createElement(): ShippingFragment = ShippingFragment()
}
