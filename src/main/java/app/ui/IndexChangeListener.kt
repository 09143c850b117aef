/*
 * Declares a single callback that is handed the new index when an index changes.
 */
package app.ui

interface IndexChangeListener {
    fun onIndexChanged(index: Int)
}
