package app.ui

import kotlin.jvm.JvmStatic

public class SharedCacheProvider {

    companion object {
        /**
         * The [Analytics] instance. If not already created, a new instance
         * will be created, stored and returned.
         *
         * @return an instance of [Analytics]
         */
        @JvmStatic
        public fun getInstance(): Analytics {
            var analytics: Analytics? = Analytics.getCurrent()

            if (analytics == null) {
                analytics = Analytics(AnalyticsTracker.createTracker())
                Analytics.setCurrent(analytics)
            }
            return analytics
        }
    }

    private constructor()
}
