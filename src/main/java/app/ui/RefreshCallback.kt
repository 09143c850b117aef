/*
 * A single-method functional interface, so a lambda can serve as the refresh handler.
 */
package app.ui

fun interface RefreshCallback {

    fun onRefresh()
}
