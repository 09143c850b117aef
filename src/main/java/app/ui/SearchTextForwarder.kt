/*
 * Relays search events from its host activity to the host's presenter, the lookup string and the
 * analytics tracker.
 */
package app.ui

class SearchTextForwarder internal constructor(internal val host: ForgetPasswordActivity2) : SearchListener {
    override fun onQueryChanged(query: String) {
        // When the host returns no presenter, the changed query is dropped.
        ForgetPasswordActivity2.getPresenter(host)
            ?.onSubmit(query, ForgetPasswordActivity2.getPageCategory(host), ForgetPasswordActivity2.getPageTitle(host))
    }

    override fun onQuerySubmitted(query: String) {
        ViewBindingFactory5.fillLookupString(this, query)
        Analytics.AnalyticsTracker.getInstance().recordQuery(query)
    }
}
