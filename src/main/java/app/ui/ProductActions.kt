/*
 * Extends ClickCallback with refresh, retry and cancel actions for implementers to handle.
 */
package app.ui

interface ProductActions : ClickCallback {
    fun onRefresh()
    fun onRetry()
    fun onCancel()
}
