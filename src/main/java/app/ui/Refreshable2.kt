/*
 * Single-method contract for types that respond to a refresh request.
 */
package app.ui

interface Refreshable2 {
    fun onRefresh()
}
