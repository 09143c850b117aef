package app.ui

/**
 * Forwards the refresh to the wrapped callback, if present.
 */
class ChainedAction(private val original: OnActionListener?) : OnActionListener {
    override fun onRefresh() {
        original?.onRefresh()
    }
}
