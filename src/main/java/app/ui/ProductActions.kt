package app.ui

internal interface ProductActions : ClickCallback {
    fun onRefresh()
    fun onRetry()
    fun onCancel()
}
