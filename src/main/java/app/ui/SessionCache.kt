package app.ui

/** The session's entries held in memory; clearing the session's stored entries empties it. */
object SessionCache {
    var entries: Set<String> = emptySet()
        private set

    @JvmStatic
    fun setEntries(values: Set<String>) {
        entries = values
    }
}
