package app.ui

/** The API client's holder, under the name that the registration view model's factory gives it. */
typealias CouponHandlerProvider = ServiceHolder

/** The API client that the view models' factories take (ExchangeJoins' ApiReqAdapter too). */
typealias CouponHandler = ActionDispatcher
