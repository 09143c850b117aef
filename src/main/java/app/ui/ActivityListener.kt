/*
 * Routes every refresh action to showing the share dialog for the fragment's activity.
 */
package app.ui

class ActivityListener(private val fragment: ExchangeDetailFragment2<*, *>) : OnActionListener {
    override fun onRefresh() {
        ViewBinders.showShareDialog(fragment.activity)
    }
}
