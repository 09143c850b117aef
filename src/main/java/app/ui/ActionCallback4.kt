/*
 * Combines ClickCallback and ActionCallback and adds start, stop and pause hooks.
 */
package app.ui

interface ActionCallback4 : ClickCallback, ActionCallback {
    fun onStart()
    fun onStop()
    fun onPause()
}
