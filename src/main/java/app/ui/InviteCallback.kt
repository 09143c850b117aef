/*
 * Extends ClickCallback with refresh, retry, dismiss and cancel hooks, plus loading and enabled
 * queries.
 */
package app.ui

interface InviteCallback : ClickCallback {
    fun onRefresh()
    fun onRetry()
    fun onDismiss()
    fun onCancel()
    fun isLoading(): Boolean
    fun isEnabled(): Boolean

}
