package app.ui

/** The product exchange page under the name that its hold-to-repeat quantity buttons give it. */
typealias ExchangeDetailActivity = ExchangeDetailActivity2

/** One more of the product while the plus button is held ([viewPollTask]). */
fun ProductExchangeLoader.poll() = incrementPage()

/** One fewer of the product while the minus button is held ([viewPollTaskSecond]). */
fun ProductExchangeLoader.pollSecond() = decrementPage()
