package app.ui

/** Keeps the event tracker that a restored screen hands in, until the screen clears it. */
object TrackerRegistry {
    @JvmStatic
    var current: EventTracker? = null
        private set

    @JvmStatic
    fun register(tracker: EventTracker?) {
        current = tracker
    }

    @JvmStatic
    fun clear() {
        current = null
    }
}
