/*
 * A single ViewState object with no data, so every use shares one instance.
 */
package app.ui

object EmptyState : ViewState()
