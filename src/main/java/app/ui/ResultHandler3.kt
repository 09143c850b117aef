/*
 * Passes a result string to the announcement broadcaster, the analytics tracker and the points
 * repository, in that order.
 */
package app.ui

class ResultHandler3 internal constructor(private val repository: PointsRepository) : ResultListener2 {
    override fun onResult(WPApplication: String) {
        BroadcastListener.getInstance().openAnnouncement(WPApplication)
        AnalyticsTracker.getInstance().handle(WPApplication)

        repository.handleResult(WPApplication)
    }
}
