/*
 * Sends AnalyticsTracker calls to Firebase Analytics and keeps the identified user id in memory so
 * getDistinctId can return it; flush and timeEvent do nothing.
 */
package app.ui

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Records the app's events and user properties in Firebase Analytics. */
class FirebaseTracker(private val analytics: FirebaseAnalytics) : AnalyticsTracker {
    private var userId = ""

    override fun getDistinctId(): String = userId

    override fun identify(id: String) {
        userId = id
        analytics.setUserId(id)
    }

    override fun reset() {
        userId = ""
        analytics.resetAnalyticsData()
    }

    override fun flush() {}

    override fun timeEvent(eventName: String) {}

    /**
     * An alias is handled as a plain identify with that id.
     */
    override fun alias(userId: String) = identify(userId)

    /** [params] are names and values in turn. */
    override fun track(eventName: String, vararg params: Any?) {
        val bundle = Bundle()
        // Params pair as name then value: with five params the loop reads indices 0–1 and 2–3 and
        // drops the unpaired last one, and a null value is put as a null string.
        for (i in 0 until params.size - 1 step 2) {
            bundle.putString(params[i].toString(), params[i + 1]?.toString())
        }
        analytics.logEvent(eventName, bundle)
    }

    override fun setProperty(propertyName: String, value: Any) {
        analytics.setUserProperty(propertyName, value.toString())
    }

    override fun registerSuperProperties(properties: Map<String, String>) {
        analytics.setDefaultEventParameters(Bundle().apply { properties.forEach { putString(it.key, it.value) } })
    }

    companion object {
        @JvmStatic
        var instance: FirebaseTracker? = null
    }
}
