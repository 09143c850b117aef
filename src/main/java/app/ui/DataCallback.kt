/*
 * Receives a fetch outcome: either the result, or an error code with a message.
 */
package app.ui

interface DataCallback<in T> {

    fun onDataNotAvailable(errorCode: String, errorMessage: String)

    fun onFetchedData(result: T)
}
