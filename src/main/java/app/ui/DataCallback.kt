package app.ui

internal interface DataCallback<in T> {

    fun onDataNotAvailable(errorCode: String, errorMessage: String)

    fun onFetchedData(result: T)
}
