/*
 * Callbacks a ProfileUpgradeContract presenter uses to show progress, errors, a page loaded by
 * URL, or emptiness.
 */
package app.ui

interface FulfillView : PresenterView<ProfileUpgradeContract.Presenter> {
    fun showProgressLoading()
    fun dismissProgressLoading()
    fun showErrorDialog(errorMessage: String)
    fun showMbsFulFillPage(url: String)
    fun showEmptyState()
}
