package app.ui

/**
 * An analytics service that takes the app's events and user properties (Firebase Analytics,
 * Mixpanel). Its companion hands out the app's [Analytics], which records through one of them.
 */
interface AnalyticsTracker {
    fun getDistinctId(): String
    fun identify(id: String)
    fun reset()
    fun flush()
    fun timeEvent(eventName: String)
    fun alias(userId: String)
    fun track(eventName: String, vararg params: Any?)
    fun setProperty(propertyName: String, value: Any)
    fun registerSuperProperties(properties: Map<String, String>)

    companion object {
        /** The service that [Analytics] records through: Firebase Analytics. */
        @JvmStatic
        fun createTracker(): AnalyticsTracker = AnalyticsProvider2.firebaseTracker

        @JvmStatic
        fun getInstance(): Analytics = Analytics.getInstance()

        fun instance(): Analytics = Analytics.getInstance()

        fun getTracker(): Analytics = Analytics.getInstance()

        fun tracker(): Analytics = Analytics.getInstance()

        fun initialize(): Analytics = Analytics.getInstance()

        val shared: Analytics
            get() = Analytics.getInstance()

        fun trackEvent(vararg args: Any?) = Analytics.getInstance().trackEvent(*args)
    }
}
