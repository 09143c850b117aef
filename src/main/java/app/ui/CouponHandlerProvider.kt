package app.ui

/** The API client's holder, under the name that the registration view model's factory gives it. */
typealias CouponHandlerProvider = ServiceHolder
