/*
 * Single shared BaseRegistry instance with no members of its own.
 */
package app.ui

object EmptyState12 : BaseRegistry()
