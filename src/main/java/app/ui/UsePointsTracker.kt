package app.ui

/** The use-points page's events, recorded by the app's analytics (Analytics). */
typealias UsePointsTracker = Analytics
