/*
 * Contract for a view that shows or hides loading and shows an empty state.
 */
package app.ui

interface LoadingStateView {
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
}
