/*
 * One shared BaseState instance that adds no state of its own.
 */
package app.ui

object DefaultState3 : BaseState()
