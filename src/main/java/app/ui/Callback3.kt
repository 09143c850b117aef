/*
 * Declares one no-argument completion notification that implementers receive through onComplete.
 */
package app.ui

internal interface Callback3 {
    fun onComplete()
}
