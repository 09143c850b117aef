package app.ui

/** The catalogue's brand and product events, recorded by the app's analytics (Analytics). */
typealias TrackingReporter = Analytics
