/*
 * Returns FirebaseTracker.instance, first creating it around Firebase.analytics and storing it
 * there when it is still null.
 */
package app.ui

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsProvider2 {
    val firebaseTracker: FirebaseTracker
        get() = FirebaseTracker.instance ?: let {
            val tracker = FirebaseTracker(Firebase.analytics)
            FirebaseTracker.instance = tracker
            tracker
        }
}
