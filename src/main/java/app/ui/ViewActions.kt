/*
 * Extends ClickCallback with refresh and retry actions, so implementers handle clicks and both
 * requests.
 */
package app.ui

interface ViewActions : ClickCallback {

    fun onRefresh()

    fun onRetry()

}
