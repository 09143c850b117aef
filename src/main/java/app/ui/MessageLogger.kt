package app.ui

/** The analytics service that the app's messages are logged to. */
class MessageLogger(val tracker: AnalyticsTracker) {
    companion object {
        private var instance: MessageLogger? = null

        @JvmStatic
        fun getInstance(): MessageLogger? = instance

        @JvmStatic
        fun setInstance(logger: MessageLogger?) {
            instance = logger
        }
    }
}
