/*
 * Callback for code that reports when scrolling comes to rest.
 */
package app.ui

interface ScrollIdleListener {
    fun onScrollIdle()
}
