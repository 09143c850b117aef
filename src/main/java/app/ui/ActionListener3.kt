/*
 * Declares one no-argument callback that implementers run when an action happens.
 */
package app.ui

interface ActionListener3 {

    fun onAction()
}
