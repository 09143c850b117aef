package app.ui

class ObjectFactory private constructor() {
    fun create(): CouponItemBinder {
        return CouponItemBinder()
    }
}
