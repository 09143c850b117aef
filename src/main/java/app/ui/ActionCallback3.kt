/*
 * Declares a single no-argument callback that implementers run on an action.
 */
package app.ui

interface ActionCallback3 {

    fun onAction()
}
