/*
 * Declares a single hide operation for implementers to define.
 */
package app.ui

interface Hideable2 {
    fun hide()
}
