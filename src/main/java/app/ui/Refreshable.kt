/*
 * Declares one method, resetPage, which implementers must provide.
 */
package app.ui

interface Refreshable {
    fun resetPage()
}
