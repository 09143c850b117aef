/*
 * Stateless singleton case of TreePointState that carries no data.
 */
package app.ui

object EmptyAction : TreePointState()
