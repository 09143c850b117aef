package app.ui

/** The use-points page's events, recorded by the app's analytics (Analytics). */
typealias UsePointsTracker = Analytics

fun Analytics.trackBrandClick(vararg args: Any?) = logEvent("trackBrandClick", *args)

fun Analytics.trackCategoryClick(vararg args: Any?) = logEvent("trackCategoryClick", *args)

fun Analytics.trackProductSelect(vararg args: Any?) = logEvent("trackProductSelect", *args)
