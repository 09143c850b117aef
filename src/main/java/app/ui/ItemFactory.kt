package app.ui

class ItemFactory private constructor() {
    fun createElement(): ShippingFragment = ShippingFragment()
}
