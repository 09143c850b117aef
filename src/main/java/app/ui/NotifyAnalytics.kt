package app.ui

/** The app's analytics under the names that the notification and e-invoice screens give it. */
typealias AnalyticsLogger = Analytics
typealias MessageDispatcher = Analytics
typealias OfferHelper = Analytics

object AnalyticsPageMapper {
    val handler: Analytics get() = Analytics.getInstance()
}

object MyMobiOneApp {
    fun createAnalytics(): Analytics = Analytics.getInstance()
}
