/*
 * A single shared ActionBase instance that carries no state.
 */
package app.ui

object EmptyUiState : ActionBase()
