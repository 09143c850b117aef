/*
 * Contract with one no-argument, no-result method, hide, for implementers.
 */
package app.ui

interface Hideable {
    fun hide()
}
