package app.ui

/** Keeps when the member last had the latest missions listed ([TaskListController] tells it). */
object LoginHelper {
    var lastMissionListTime: String = ""
        private set

    fun requireLogin(dateTime: String) {
        lastMissionListTime = dateTime
    }
}
