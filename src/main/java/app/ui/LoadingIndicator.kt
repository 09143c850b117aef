/*
 * Contract for showing and hiding a loading state.
 */
package app.ui

interface LoadingIndicator {
    fun showLoading()
    fun dismissLoading()
}
