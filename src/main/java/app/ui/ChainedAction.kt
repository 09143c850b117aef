package app.ui

/**
 * Forwards the refresh to the wrapped callback, if present.
 */
class ChainedAction(private val original: Refreshable?) : Refreshable {
    override fun onRefresh() {
        original?.onRefresh()
    }
}
