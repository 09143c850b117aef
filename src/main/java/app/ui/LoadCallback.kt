/*
 * A callback with one method for a successful load and one for a failed load.
 */
package app.ui

interface LoadCallback {
    fun onLoaded()
    fun onFailed()
}
