package app.ui

/** The session's action handler: the app's action fan-out, under the name that the session gives it. */
typealias SessionHandler = BroadcastListener

/** The app's actions under the name that some screens give them. */
typealias AppServices = BroadcastListener
