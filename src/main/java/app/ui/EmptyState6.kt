/*
 * Singleton SearchState subtype with no members; every use refers to the same instance.
 */
package app.ui

object EmptyState6 : SearchState()
