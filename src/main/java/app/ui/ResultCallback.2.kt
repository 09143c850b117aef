package app.ui

interface ResultCallback {
    fun onSuccess()
    fun onDataNotAvailable(errorCode: String?, errorMessage: String?)
}
