package app.ui

/** Where the use-points search records its sort and filter events: the app's analytics. */
object PointsTrackingState {
    val registry: Analytics.Companion get() = Analytics
}

fun Analytics.registerPushHandler(vararg args: Any?) = logEvent("registerPushHandler", *args)
