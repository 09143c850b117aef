package app.ui

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsProvider2 private constructor() {
    val firebaseTracker: FirebaseTracker
        get() = FirebaseTracker.instance ?: let {
            val tracker = FirebaseTracker(Firebase.analytics)
            FirebaseTracker.instance = tracker
            tracker
        }
}
