package app.ui

/** Analytics with no service behind it, for tests whose screens track (the app's trackers need a Firebase or Mixpanel project). */
object QuietTracker : AnalyticsTracker {
    override fun getDistinctId() = ""
    override fun identify(id: String) {}
    override fun reset() {}
    override fun flush() {}
    override fun timeEvent(eventName: String) {}
    override fun alias(userId: String) {}
    override fun track(eventName: String, vararg params: Any?) {}
    override fun setProperty(propertyName: String, value: Any) {}
    override fun registerSuperProperties(properties: Map<String, String>) {}
}
