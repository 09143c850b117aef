/*
 * Declares a single no-argument, no-result method, onEvent, for implementers to handle.
 */
package app.ui

interface Callback2 {
    fun onEvent()
}
