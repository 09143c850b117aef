package app.ui

/** The catalogue's brand and product events, recorded by the app's analytics (Analytics). */
typealias TrackingReporter = Analytics

fun Analytics.logAddToCart(vararg args: Any?) = logEvent("logAddToCart", *args)

fun Analytics.logZoneSelection(vararg args: Any?) = logEvent("logZoneSelection", *args)

fun Analytics.logBrandInfoClick(vararg args: Any?) = logEvent("logBrandInfoClick", *args)
