/*
 * Single-method interface, usable as a lambda, for triggering a refresh.
 */
package app.ui

fun interface Refreshable3 {
    fun refresh()
}
